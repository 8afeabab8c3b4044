/*
 * Click handler for a guide banner's start button. It reads the banner's M value and, when it is
 * set, unpacks it as a MultiPurposeHolder whose holder is the guide activity and whose payload is
 * the target class. It then starts that class and finishes the guide.
 */
package app.guide;

import app.network.MultiPurposeHolder;

import android.content.Intent;
import android.view.View;

import com.xuexiang.xui.widget.activity.BaseGuideActivity;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleGuideBanner;

/**
 * 功能描述：引导页跳转点击，打开目标页面并关闭引导页
 */
public final class GuideStartClick implements View.OnClickListener {

    public final int type;

    public final SimpleGuideBanner banner;

    public GuideStartClick(SimpleGuideBanner banner, int type) {
        this.type = type;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        // Both branches run the same steps, so the type does not change the result.
        switch (type) {
            case 0: {
                GuideJumpListener bg = banner.M;
                if (bg != null) {
                    MultiPurposeHolder holder = (MultiPurposeHolder) bg;
                    BaseGuideActivity activity = (BaseGuideActivity) holder.holder;
                    Class target = (Class) holder.payload;
                    activity.startActivity(new Intent(activity, target));
                    // finish is called after startActivity, so the guide leaves the back stack and
                    // pressing Back in the target does not return to it.
                    activity.finish();
                }
                break;
            }
            default: {
                GuideJumpListener bg = banner.M;
                if (bg != null) {
                    MultiPurposeHolder holder = (MultiPurposeHolder) bg;
                    BaseGuideActivity activity = (BaseGuideActivity) holder.holder;
                    Class target = (Class) holder.payload;
                    activity.startActivity(new Intent(activity, target));
                    activity.finish();
                }
                break;
            }
        }
    }
}
