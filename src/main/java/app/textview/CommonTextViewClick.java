/*
 * Click listener for a CommonTextView. For every type, the branch reads the static h1 field into
 * an unused local and calls getClass on the view, discarding the result, so no state is changed.
 */
package app.textview;

import android.view.View;

import com.xuexiang.xui.widget.textview.supertextview.CommonTextView;

public final class CommonTextViewClick implements View.OnClickListener {

    public final int type;

    public final CommonTextView view;

    public CommonTextViewClick(CommonTextView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                int h1 = CommonTextView.h1;
                // getClass throws NullPointerException if the view passed to the constructor was
                // null.
                view.getClass();
                break;
            }
            case 1: {
                int h1 = CommonTextView.h1;
                view.getClass();
                break;
            }
            case 2: {
                int h1 = CommonTextView.h1;
                view.getClass();
                break;
            }
            default: {
                int h1 = CommonTextView.h1;
                view.getClass();
                break;
            }
        }
    }
}
