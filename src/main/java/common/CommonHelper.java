package common;

/** Pay result codes with their memo texts, and string joining for the result line. */
public final class CommonHelper {

    private CommonHelper() {
    }

    public static String appendAll(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    /** A known result code stays; any other becomes 4000 (failure). */
    public static int resolveCode(int code) {
        switch (code) {
            case 9000: case 8000: case 4000: case 5000: case 6001: case 6002: case 6004:
                return code;
            default:
                return 4000;
        }
    }

    public static int statusCode(int code) {
        return code;
    }

    public static String memo(int code) {
        switch (code) {
            case 9000: return "处理成功";
            case 8000: return "正在处理中";
            case 5000: return "重复请求";
            case 6001: return "用户中途取消";
            case 6002: return "网络连接出错";
            case 6004: return "支付结果未知";
            default: return "系统繁忙，请稍后再试";
        }
    }
}
