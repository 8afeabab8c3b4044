// Stand-in for an R8-renamed view of the unserved XUI library's photo editor (d): the GL surface
// the photo (i) is drawn on, in edit mode h; g marks a pending filter change.
package com.xuexiang.xui.widget.imageview.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

public class d_2 extends GLSurfaceView {
    public boolean g;
    public f_2 h = f_2.NONE;
    public Bitmap i;

    public d_2(Context context) {
        super(context);
    }
}
