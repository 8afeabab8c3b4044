package util;

/** Reading the values of a pay or auth result string. */
public final class ContextDialogs {
    private ContextDialogs() {
    }

    /** A value as sent in the result, without the quotes around it: "\"200\"" gives "200". */
    public static String parseValue(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.startsWith("\"")) {
            text = text.substring(1);
        }
        if (text.endsWith("\"")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }
}
