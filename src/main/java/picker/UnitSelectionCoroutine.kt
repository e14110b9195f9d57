/*
 * Maps a unit index to a WeightUnit from the picker state and hands it to the callback.
 */
package picker

import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit

internal class UnitSelectionCoroutine(
    private val pickerState: WeightPickerState,
    private val onUnitSelected: (WeightUnit) -> Unit
) {
    suspend operator fun invoke(unitIndex: Int) {
        // Out-of-range indices clamp to the nearest end, e.g. -1 picks the first unit; an empty
        // list throws.
        val unit = pickerState.units.let { units ->
            units[unitIndex.coerceIn(units.indices)]
        }
        onUnitSelected(unit)
    }
}
