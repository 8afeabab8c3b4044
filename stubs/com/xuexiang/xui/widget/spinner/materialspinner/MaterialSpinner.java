// Stand-in for the unserved XUI library's MaterialSpinner: a text field that drops down a list of
// the adapter's items (b, the app's BaseSpinnerAdapter) in a popup (c_3). Picking one is the app's
// SpinnerItemClickListener; i is the selected index, f whether the arrow stays still, a(open) turns
// the arrow, h() opens the list.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.spinner.BaseSpinnerAdapter;
import app.ui.spinner.SpinnerItemClickListener;

public class MaterialSpinner extends AppCompatTextView {
    public BaseSpinnerAdapter b;
    public final PopupWindow c_3;
    public boolean f;
    public int i;
    private final ListView list;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        list.setOnItemClickListener(new SpinnerItemClickListener(this));
        c_3 = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        c_3.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        c_3.setOnDismissListener(() -> {
            if (!f) {
                a(false);
            }
        });
        setOnClickListener(v -> {
            if (isEnabled() && b != null && b.getCount() > 0) {
                if (c_3.isShowing()) {
                    c_3.dismiss();
                } else {
                    h();
                }
            }
        });
    }

    public void setAdapter(BaseSpinnerAdapter adapter) {
        b = adapter;
        list.setAdapter(adapter);
        if (adapter.getCount() > 0) {
            i = 0;
            adapter.selectedPosition = 0;
            setText(adapter.getItemAt(0).toString());
        }
    }

    /** Turns the drop-down arrow (open or closed). */
    public void a(boolean open) {
        setActivated(open);
    }

    /** Opens the list under the field. */
    public void h() {
        if (!f) {
            a(true);
        }
        c_3.setWidth(getWidth());
        c_3.showAsDropDown(this);
    }
}
