package com.fenvania.caldetra.platform.views.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in the app's primary colour, as given by its layout style.
 */
public class PrimaryColorButton extends AppCompatButton {

    public PrimaryColorButton(Context context) {
        this(context, null);
    }

    public PrimaryColorButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public PrimaryColorButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
