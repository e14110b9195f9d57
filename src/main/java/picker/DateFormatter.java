/*
 * Maps a picker index to a label by looking the index up in the state's dates list and formatting
 * the LocalDate it finds with the captured DateTimeFormatter.
 */
package picker;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DateFormatter implements Function1 {
    public final DateTimeFormatter formatter;
    public final MonthDayTimePickerState dates;

    public DateFormatter(MonthDayTimePickerState monthDayTimePickerState, DateTimeFormatter dateTimeFormatter) {
        this.dates = monthDayTimePickerState;
        this.formatter = dateTimeFormatter;
    }

    @Override
    public final Object invoke(Object index) {
        LocalDate date = (LocalDate) CollectionsKt.b0((Integer) index, this.dates.dates);
        if (date != null) {
            String front = this.formatter.format(date);
            if (front != null) {
                return front;
            }
        }
        // Falls back to an empty string when the lookup or the formatter yields null, so the
        // result is always a String.
        return "";
    }
}
