/*
 * Holds a weight picker's value as Compose float state rounded to tenths, alongside the states of
 * its integer, decimal and unit columns. The integer column's index is an offset from
 * floor(minValue), and the decimal column's index is the tenths digit. updateSelectedWeight reads
 * the columns into selectedValue. setValue works the other way: it clamps the value, stores it,
 * then calls WeightPickerScrollTo to move the columns.
 */
package picker

import app.ui.picker.PickerColumnState
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightPickerColumn
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.coroutineScope
import kotlin.math.floor
import kotlin.ranges.coerceIn

class WeightPickerState(
    initialValue: Float,
    val minValue: Float,
    val maxValue: Float,
    val integerState: PickerColumnState,
    val decimalState: PickerColumnState,
    val unitState: PickerColumnState,
    val units: List<WeightUnit>,
) {
    val selectedValue = mutableFloatStateOf(initialValue.roundToTenth())
    var columns = listOf<WeightPickerColumn>()

    /**
     * With minValue 30.5 and maxValue 200.9, the range is 30..200.
     */
    fun getIntRange(): IntRange {
        return floor(minValue).toInt()..floor(maxValue).toInt()
    }

    /**
     * Reads the weight the integer and decimal columns now show into selectedValue.
     */
    fun updateSelectedWeight() {
        val integerValue = getIntRange().first + integerState.selectedIndex()
        // With minValue 30.5, integer index 10 and decimal index 3 give 40.3. Indexes 0 and 2 give
        // 30.2, which is clamped up to 30.5.
        selectedValue.floatValue = (integerValue + decimalState.selectedIndex() / 10f).coerceIn(minValue, maxValue).roundToTenth()
    }

    suspend fun setValue(
        integerValue: Int,
        decimalValue: Int,
    ) {
        // Negative integer input is treated as 0.
        val integerValuePositive = if (integerValue >= 0) {
            integerValue
        } else {
            0
        }

        // only the last digit of the decimal value is used
        val decimalDigit = decimalValue % 10
        // Kotlin's % keeps the sign, so -7 gives -7 and is replaced by 0, while 17 gives 7.
        val decimalValuePositive = if (decimalDigit >= 0) {
            decimalDigit
        } else {
            0
        }

        // Integer 75 with digit 3 becomes 75.3, which is then clamped to the range.
        val newValue = (decimalValuePositive / 10f + integerValuePositive).coerceIn(minValue, maxValue).roundToTenth()

        val (int, decimal) = splitIntegerAndDecimal(newValue)

        // The value is stored before scrolling, so readers see the new weight while the columns
        // move.
        selectedValue.floatValue = newValue

        // setValue does not return until every coroutine started inside this scope has finished.
        coroutineScope {
            WeightPickerScrollTo(
                integerValue = int,
                state = this@WeightPickerState,
                decimalValue = decimal
            )
        }
    }
}
