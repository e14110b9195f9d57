package app.calorie.macros3;

import kotlin.jvm.functions.Function0;

import app.ui.picker.PickerColumnState;

/**
 * Supplier that returns the sum of the selected indices of three picker column states.
 */
public final class SumSupplier implements Function0 {
    public final PickerColumnState $first;
    public final PickerColumnState $second;
    public final PickerColumnState $third;

    public SumSupplier(PickerColumnState pickerColumnState, PickerColumnState pickerColumnState2, PickerColumnState pickerColumnState3) {
        this.$first = pickerColumnState;
        this.$second = pickerColumnState2;
        this.$third = pickerColumnState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each selectedIndex is read at call time, so the result follows the current selections.
        // For indices 4, 2 and 7 the code adds 2 + 4 = 6, then 7 + 6 = 13, and boxes 13.
        int first = this.$first.selectedIndex();
        int firstTwo = this.$second.selectedIndex() + first;
        return Integer.valueOf(this.$third.selectedIndex() + firstTwo);
    }
}
