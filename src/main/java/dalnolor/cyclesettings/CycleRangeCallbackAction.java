/*
 * Reads the selected indices of two picker columns at invoke time, turns them into period and
 * cycle lengths, and passes both to the range callback in that order.
 */
package dalnolor.cyclesettings;

import app.ui.picker.PickerColumnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CycleRangeCallbackAction implements Function0 {
    public final Function2 onRangeSelected;
    public final PickerColumnState periodPicker;
    public final PickerColumnState cyclePicker;

    public CycleRangeCallbackAction(Function2 function2, PickerColumnState periodPicker, PickerColumnState cyclePicker) {
        this.onRangeSelected = function2;
        this.periodPicker = periodPicker;
        this.cyclePicker = cyclePicker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Picker indices are offset by the first selectable period (2) and cycle (21) lengths
        Integer periodLength = this.periodPicker.selectedIndex() + 2;
        // For example, selected indices 3 and 7 give a period length of 5 and a cycle length of
        // 28.
        Integer cycleLength = this.cyclePicker.selectedIndex() + 21;
        this.onRangeSelected.invoke(periodLength, cycleLength);
        return Unit.INSTANCE;
    }
}
