// Stand-in for the unserved XUI library's PhotoEditorView: holds the photo editor's surface (c).
package com.xuexiang.xui.widget.imageview.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {
    public final d_2 c;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new d_2(context);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
