package bars;

import java.util.Date;

/** Gets the reminder date chosen in the editor toolbar's date picker. */
public interface DatePickCallback {
    void onDatePicked(Date date);
}
