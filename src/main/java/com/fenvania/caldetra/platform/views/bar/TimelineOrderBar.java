/*
 * Builds a bar with a title and a toggle group of two order buttons, first and last. After
 * checking four children and binding them, the constructor adds a TimelineOrderCheckedListener
 * holding this bar to the toggle group, so check changes on either button reach that listener. The
 * setters only write text into the title and the two buttons; none of them changes which button is
 * checked.
 */
package com.fenvania.caldetra.platform.views.bar;

import bars.TimelineOrderCheckedListener;
import bars.OnOrderCheckListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewTimelineOrderBarBinding;

public class TimelineOrderBar extends ConstraintLayout {

    public static final int DEFAULT_ORDER = 0;

    public final ViewTimelineOrderBarBinding binding;

    public TimelineOrderBar(@NonNull Context context) {
        this(context, null);
    }

    public TimelineOrderBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineOrderBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getContext() after super() returns the context passed to the constructor, so this
        // matches the inflater use in the other bars.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_timeline_order_bar, this, false);

        addView(view);

        // Look up each child view; the id of the first missing one goes into the error
        int missingId = R.id.order_first;
        MaterialButton orderFirst = ViewBindings.findChildViewById(view, missingId);
        if (orderFirst != null) {
            missingId = R.id.order_last;
            MaterialButton orderLast = ViewBindings.findChildViewById(view, missingId);
            if (orderLast != null) {
                missingId = R.id.timeline_order_button_group;
                // The group is checked after both buttons, so a layout missing both order_last and
                // the group reports order_last.
                MaterialButtonToggleGroup buttonGroup = ViewBindings.findChildViewById(view, missingId);
                if (buttonGroup != null) {
                    missingId = R.id.timeline_order_title;
                    MaterialTextView orderTitle = ViewBindings.findChildViewById(view, missingId);
                    if (orderTitle != null) {
                        // The cast requires the layout root to be a ConstraintLayout, otherwise
                        // ClassCastException is thrown before the listener is added.
                        binding = new ViewTimelineOrderBarBinding((ConstraintLayout) view, orderFirst, orderLast,
                                buttonGroup, orderTitle);

                        // addOnButtonCheckedListener adds to the group's listeners rather than
                        // replacing them, so listeners added later run alongside this one.
                        binding.timelineOrderButtonGroup.addOnButtonCheckedListener(new TimelineOrderCheckedListener(this));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // missingId names the first child whose lookup returned null; its resource name goes into
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public OnOrderCheckListener getOnOrderCheckListener() {
        return null;
    }

    public void setTitle(String title) {
        // Only the text changes; the checked state of the order buttons is untouched by all three
        // setters.
        binding.timelineOrderTitle.setText(title);
    }

    public void setFirstTitle(String title) {
        binding.orderFirst.setText(title);
    }

    public void setLastTitle(String title) {
        binding.orderLast.setText(title);
    }

    public void setOnOrderCheckListener(OnOrderCheckListener listener) {

    }
}
