// Stand-in for the unserved XUI library's SimpleGuideBanner: a guide banner whose "start" button
// runs the jump listener M.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;

import app.guide.GuideJumpListener;

public class SimpleGuideBanner extends BaseBanner {
    public GuideJumpListener M;

    public SimpleGuideBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
