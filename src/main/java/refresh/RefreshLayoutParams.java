/*
 * Margin layout params extended with a style-flag int and a Variant spinner style; both
 * constructors leave these at 0 and null.
 */
package refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.model.flags.Variant;

/**
 * 自定义布局
 */
public final class RefreshLayoutParams extends ViewGroup.MarginLayoutParams {

    public int styleFlags;//样式标记
    public Variant spinnerStyle;//显示样式

    public RefreshLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayoutParams(int width, int height) {
        super(width, height);
    }

}
