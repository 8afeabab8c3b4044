package app.listener;

import java.util.Date;

/** A date range a calendar may select in; a null end leaves that side open. */
public final class DateBounds {
    public Date startDate;
    public Date endDate;

    public DateBounds(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
