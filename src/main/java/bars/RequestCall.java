/*
 * When run, builds and shows a Material date picker whose calendar allows only today and later
 * days, through DateValidatorPointForward.now(). Confirming the picker passes the chosen day to
 * the callback as a Date. Cancelling or dismissing it calls nothing. A new picker is built on
 * every run, so each run starts with no preselected day.
 */
package bars;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Date;

/**
 * Opens the reminder date picker of the editor toolbar (today or later) and hands the chosen day
 * to the callback.
 */
public final class RequestCall implements Runnable {
    public final DatePickCallback callback;
    public final FragmentManager fragmentManager;

    public RequestCall(DatePickCallback callback, FragmentManager fragmentManager) {
        this.callback = callback;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
                .setTitleText("选择提醒日期")
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setValidator(DateValidatorPointForward.now()).build())
                .build();
        // The Long selection is the picked day as epoch milliseconds in UTC, and it goes into Date
        // unchanged.
        picker.addOnPositiveButtonClickListener(selection -> callback.onDatePicked(new Date(selection)));
        // The dialog fragment is added to this manager under the tag "reminder".
        picker.show(fragmentManager, "reminder");
    }
}
