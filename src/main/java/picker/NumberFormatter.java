/*
 * Turns a picker index into a number label by adding the index to the a field of the state's
 * getIntRange() and formatting the sum for the captured locale.
 */
package picker;

import formatting.NumberFormats;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class NumberFormatter implements Function1 {
    public final Locale locale;
    public final WeightPickerState state;

    public NumberFormatter(WeightPickerState weightPickerState, Locale locale) {
        this.state = weightPickerState;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object index) {
        // For example, an a of 40 and an index of 3 format the number 43.
        return NumberFormats.formatNumberWithDefaultDigits(this.state.getIntRange().a + ((Integer) index).intValue(), this.locale, 0, 6);
    }
}
