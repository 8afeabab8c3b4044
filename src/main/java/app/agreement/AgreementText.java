/*
 * Builds agreement text with clickable links, and loads the server config when a link is not
 * cached. createAgreementText fills the shared span list with three bracketed titles, each paired
 * with an AgreementLinkOpener. It then marks a match of each title in the given text with a
 * coloured LinkClickSpan. fetchConfig shows a wait dialog and queues the config request, passing
 * its code and context on to MultiResultCallback.
 */
package app.agreement;

import app.story.listener.MultiResultCallback;
import t2.LinkClickSpan;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.app.AppService;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：协议、政策、文本信息工具类
 */
public abstract class AgreementText {

    /**
     * This list is shared by all calls and cleared at the start and end of each one. It holds no
     * spans or context once a call returns.
     */
    public static final ArrayList<AgreementSpan> spans = new ArrayList<>();

    public static SpannableString createAgreementText(Context context, CharSequence sequence) {
        spans.clear();
        spans.add(new AgreementSpan("《免责声明》", new AgreementLinkOpener(context, 0)));
        spans.add(new AgreementSpan("《隐私协议》", new AgreementLinkOpener(context, 1)));
        spans.add(new AgreementSpan("《用户服务协议》", new AgreementLinkOpener(context, 2)));
        SpannableString style = new SpannableString(sequence);
        for (AgreementSpan as : spans) {
            // The titles contain no regex metacharacters, so each pattern matches its title
            // literally. Only the first occurrence is marked, and a title missing from the text
            // gets no span.
            Matcher m = Pattern.compile(as.text).matcher(sequence);
            if (m.find()) {
                int start = m.start();
                int end = m.end();
                style.setSpan(new LinkClickSpan(Color.parseColor("#5F96D1"), as), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        spans.clear();
        return style;
    }

    /**
     * 加载服务配置文件
     *
     * @param type 自定义标识
     * @param context 传递上下文实例，进行页面跳转
     */
    public static void fetchConfig(int type, Context context) {
        WaitDialog.show("正在加载");
        final AppService service = (AppService) Retrofit2Builder.create(AppService.class);
        service.getConfig().enqueue(new MultiResultCallback(type, context));
    }
}
