/*
 * Labels a picker row by wrapping the index around the state's units list and formatting the
 * chosen unit with the captured formatter.
 */
package picker;

import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WeightUnitLabel implements Function1 {
    public final Function1 formatter;
    public final WeightPickerState state;

    public WeightUnitLabel(Function1 function1, WeightPickerState weightPickerState) {
        this.formatter = function1;
        this.state = weightPickerState;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Integer) index).intValue();
        List<WeightUnit> list = this.state.units;
        // With 2 units, index 5 picks units[1]; an empty list makes the modulo throw
        // ArithmeticException.
        return (String) this.formatter.invoke(list.get(intValue % list.size()));
    }
}
