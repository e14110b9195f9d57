/*
 * Clamps a weight to the state's range, rounds it to tenths and stores its integer and decimal
 * parts.
 */
package picker

internal class WeightPickerSelectCoroutine(val state: WeightPickerState, val value: Float) {
    suspend fun invoke() {
        val minVal = state.minValue
        val maxVal = state.maxValue

        val (intPart, decPart) = splitIntegerAndDecimal(value.coerceIn(minVal, maxVal).roundToTenth())

        state.setValue(intPart, decPart)
    }
}
