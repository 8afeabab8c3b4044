package picker;

import java.util.Date;

/**
 * Receives the date and time chosen in a picker.
 */
public interface DatePickListener {
    void onTimeSelected(Date date);
}
