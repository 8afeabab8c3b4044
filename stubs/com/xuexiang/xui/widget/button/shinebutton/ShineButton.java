// Stand-in for the unserved XUI library's ShineButton: an icon button tinted with its normal colour
// (m) or, when checked (l), its checked colour (n).
package com.xuexiang.xui.widget.button.shinebutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShineButton extends AppCompatImageView {
    public boolean l;
    public int m = 0xFF999999;
    public int n = 0xFFFF5722;

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            l = !l;
            setTintColor(l ? n : m);
        });
        setTintColor(m);
    }

    public void setTintColor(int color) {
        setImageTintList(ColorStateList.valueOf(color));
    }
}
