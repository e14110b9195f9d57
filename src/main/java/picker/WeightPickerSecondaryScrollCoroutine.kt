/*
 * Sets the decimal digit from a scroll offset clamped to 0..9, keeping the integer part.
 */
package picker

class WeightPickerSecondaryScrollCoroutine(private val pickerState: WeightPickerState) {
    suspend operator fun invoke(slideValue: Int) {
        // integerState counts from intRange.first, e.g. 5 with start 30 gives 35, then is clamped.
        pickerState.updateValue(
            (pickerState.integerState + pickerState.intRange.first).coerceIn(
                pickerState.intRange.first,
                pickerState.intRange.last
            ),
            slideValue.coerceIn(0, 9)
        )
    }
}
