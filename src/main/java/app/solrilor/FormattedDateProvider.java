/*
 * Produces the picker's current date as text, formatted with the given formatter.
 */
package app.solrilor;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

import picker.DatePickerState;

public final class FormattedDateProvider implements Function0 {
    public final DateTimeFormatter dateTimeFormatter;
    public final DatePickerState datePickerState;

    public FormattedDateProvider(DateTimeFormatter dateTimeFormatter, DatePickerState datePickerState) {
        this.dateTimeFormatter = dateTimeFormatter;
        this.datePickerState = datePickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read on each call rather than at construction, so the text follows the picker as the
        // user changes the date.
        LocalDate date = this.datePickerState.getCurrentDate();
        return this.dateTimeFormatter.format(date);
    }
}
