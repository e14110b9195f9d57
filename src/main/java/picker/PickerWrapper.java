/*
 * Calls WeightPicker.WeightPicker again with the captured state, selection and formatting
 * callbacks, locale, modifier, color and text style, together with the Composer it is handed. The
 * flag word comes from the stored changedFlags, so each call is built from the flags of the call
 * that created this object.
 */
package picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerWrapper implements Function2 {
    public final long color;
    public final int changedFlags;
    public final Function1 formatter;
    public final Locale locale;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final TextStyle style;
    public final WeightPickerState state;

    /**
     * Keeps a single flag word, because WeightPicker takes one, whereas MonthDayTimePicker and
     * DatePicker each take two.
     */
    public PickerWrapper(WeightPickerState weightPickerState, Function1 function1, Function1 function12, Locale locale, Modifier modifier, long color, TextStyle textStyle2, int i) {
        this.state = weightPickerState;
        this.onSelect = function1;
        this.formatter = function12;
        this.locale = locale;
        this.modifier = modifier;
        this.color = color;
        this.style = textStyle2;
        this.changedFlags = i;
    }


    @Override
    public final Object invoke(Object composer, Object i) {
        Composer c = (Composer) composer;
        ((Integer) i).getClass();
        // Bit 0 is set on the captured flags before RecomposeScopeImplKt.updateChangedFlags. The incoming Integer is only
        // cast-checked.
        WeightPicker.WeightPicker(this.state, this.onSelect, this.formatter, this.locale, this.modifier, this.color, this.style, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Returns Unit because WeightPicker's result is not used here.
        return Unit.INSTANCE;
    }
}
