/*
 * Sets the integer part from a scroll offset, keeping the decimal digit clamped to 0..9.
 */
package picker

class WeightPickerScrollCoroutine(private val pickerState: WeightPickerState) {
    suspend operator fun invoke(slideValue: Int) {
        // E.g. range start 30 and offset 5 give 35, clamped into intRange.
        pickerState.updateValue(
            (pickerState.intRange.first + slideValue).coerceIn(
                pickerState.intRange.first,
                pickerState.intRange.last
            ),
            pickerState.decimalState.coerceIn(0, 9)
        )
    }
}
