/*
 * Builds a weight picker from an integer column, a one-digit decimal column and a unit column,
 * laid out in a fixed-height, clipped row whose top and bottom fade out. rememberWeightPickerState
 * splits the starting weight into whole and tenths parts, sizes the integer column from the
 * floored bounds and bundles the three column states into a WeightPickerState. Moving a digit
 * column asks that state to recompute its weight, while moving the unit column only reports the
 * unit to onUnitChange. Custom semantics keys publish the current weight and unit and accept
 * actions that scroll to a weight or switch unit.
 */
package picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightPickerColumn
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import kotlinx.coroutines.launch
import app.ui.picker.PickerColumn
import app.ui.picker.rememberPickerColumnState
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Custom semantics keys: two carry the current weight and unit name, and two hold accessibility
 * actions that take a target weight or a unit name.
 */
val PickerWeightKey = SemanticsPropertyKey<Float>("pickerWeightKey")
val PickerUnitKey = SemanticsPropertyKey<String>("pickerUnitKey")
val SetPickerWeightKey = SemanticsPropertyKey<AccessibilityAction<(Float) -> Boolean>>("setPickerWeightKey")
val SetPickerUnitKey = SemanticsPropertyKey<AccessibilityAction<(String) -> Boolean>>("setPickerUnitKey")

var SemanticsPropertyReceiver.pickerWeight by PickerWeightKey

var SemanticsPropertyReceiver.pickerUnit by PickerUnitKey

var SemanticsPropertyReceiver.setPickerWeight by SetPickerWeightKey

var SemanticsPropertyReceiver.setPickerUnit by SetPickerUnitKey

@Composable
fun WeightPicker(
    state: WeightPickerState,
    labelForUnit: (WeightUnit) -> String,
    onUnitChange: (WeightUnit) -> Unit,
    locale: Locale,
    modifier: Modifier = Modifier,
    color: Color = LocalColors.current.pickerText,
    textStyle: TextStyle = LocalTypography.current.headlineLSecondary,
) {
    // Read from the unit column's selected index on each recomposition, so the published unit
    // follows the column rather than the unit given to rememberWeightPickerState.
    val selectedUnit = state.units[state.unitState.selectedIndex()]
    // Cached per locale, the separator comes from the locale's number symbols, for example a comma
    // for German and a period for English.
    val decimalSeparator = remember(locale) {
        DecimalFormatSymbols.getInstance(Locale.forLanguageTag(locale.toLanguageTag())).decimalSeparator.toString()
    }
    val scope = rememberCoroutineScope()
    // rememberUpdatedState lets the unit action, built inside the semantics lambda, call the
    // latest callback passed in.
    val currentOnUnitChange by rememberUpdatedState(newValue = onUnitChange)

    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(180.dp)
            .clipToBounds()
            // Offscreen layer so the gradient mask only affects the picker content
            .graphicsLayer(alpha = 0.99f)
            .drawWithContent {
                drawContent()
                // Drawn after the content with DstIn, the gradient works as an alpha mask: content
                // stays opaque in the middle and fades to transparent at the top and bottom edges.
                drawRect(
                    brush = Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black, Color.Black, Color.Transparent),
                    ),
                    blendMode = BlendMode.DstIn,
                )
            }
            .testTag(tag = "weightPickerTestTag")
            .semantics(mergeDescendants = false) {
                pickerWeight = state.selectedValue.floatValue
                pickerUnit = selectedUnit.name
                // Returns true at once; the scroll runs later in a launched coroutine, so a
                // request of 72.46 ends on 72 and 5.
                setPickerWeight = AccessibilityAction(null) { weight ->
                    val (integerValue, decimalValue) = splitIntegerAndDecimal(weight)
                    scope.launch { WeightPickerScrollTo(state, integerValue, decimalValue) }
                    true
                }
                // An unknown unit name returns false and changes nothing; a match only notifies
                // the callback and does not scroll the unit column.
                setPickerUnit = AccessibilityAction(null) { unitName ->
                    val newUnit = state.units.firstOrNull { it.name == unitName }
                    if (newUnit != null) currentOnUnitChange(newUnit)
                    newUnit != null
                }
            }
            .then(modifier),
    ) {
        // Columns follow the order of state.columns; the separator and its spacers belong to the
        // integer column, so they always appear right after it.
        state.columns.forEach { weightPickerColumn ->
            when (weightPickerColumn) {
                WeightPickerColumn.INTEGER -> {
                    // Row labels offset the row index by the first value of the integer range, so
                    // with a range starting at 30, row 42 reads 72.
                    PickerColumn(
                        state = state.integerState,
                        modifier = Modifier.testTag(tag = "integerColumnTestTag"),
                        color = color,
                        textStyle = textStyle,
                        textCreator = { index -> String.format(locale, "%d", state.getIntRange().first + index) },
                        onIndexChanged = { state.updateSelectedWeight() },
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    SeparatorLabel(decimalSeparator, textStyle)
                    Spacer(modifier = Modifier.width(10.dp))
                }

                WeightPickerColumn.DECIMAL -> {
                    // Each row shows its index as a digit clamped to the column count; a change in
                    // either digit column triggers updateSelectedWeight.
                    PickerColumn(
                        state = state.decimalState,
                        modifier = Modifier.testTag(tag = "decimalColumnTestTag"),
                        color = color,
                        textStyle = textStyle,
                        textCreator = { value ->
                            String.format(locale, "%d", value.coerceIn(0, state.decimalState.count - 1))
                        },
                        onIndexChanged = { state.updateSelectedWeight() },
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                }

                WeightPickerColumn.UNIT -> {
                    // Rows are labelled through labelForUnit; a new selection is passed to
                    // onUnitChange and is not stored here.
                    PickerColumn(
                        state = state.unitState,
                        modifier = Modifier.testTag(tag = "unitColumnTestTag"),
                        color = color,
                        textStyle = textStyle,
                        textCreator = { index -> labelForUnit(state.units[index]) },
                        onIndexChanged = { onUnitChange(state.units[state.unitState.selectedIndex()]) },
                    )
                }
            }
        }
    }
}

@Composable
fun rememberWeightPickerState(weight: Float, minValue: Float, maxValue: Float, unit: WeightUnit): WeightPickerState {
    val availableUnits = listOf(WeightUnit.KG, WeightUnit.LB)
    val columns = listOf(WeightPickerColumn.INTEGER, WeightPickerColumn.DECIMAL, WeightPickerColumn.UNIT)
    val (initialInt, initialDecimal) = splitIntegerAndDecimal(weight)
    // Bounds are floored, so min 30.5 and max 200.9 give values 30 to 200 in 171 rows; if max is
    // below min, the count is held at one row.
    val minIntValue = floor(minValue).toInt()
    val maxIntValue = floor(maxValue).toInt()
    val intCount = (maxIntValue - minIntValue + 1).coerceAtLeast(1)
    // The starting row is clamped into range: weight 72.46 splits to (72, 5), which with minimum
    // 30 gives index 42. Each state takes unit as its key.
    val integerState = rememberPickerColumnState(
        initialIndex = (initialInt - minIntValue).coerceIn(0, intCount - 1),
        count = intCount,
        wrapAround = false,
        key = unit,
    )
    val decimalState = rememberPickerColumnState(
        initialIndex = initialDecimal,
        count = 10,
        wrapAround = false,
        key = unit,
    )
    val unitState = rememberPickerColumnState(
        initialIndex = availableUnits.indexOf(unit).takeIf { it >= 0 } ?: 0,
        count = availableUnits.size,
        wrapAround = false,
        key = unit,
    )

    // Rebuilt only when unit changes, wrapping the column states made in this composition.
    return remember(unit) {
        WeightPickerState(
            initialValue = weight,
            minValue = minValue,
            maxValue = maxValue,
            integerState = integerState,
            decimalState = decimalState,
            unitState = unitState,
            units = availableUnits,
        ).apply { this.columns = columns }
    }
}

/**
 * Centres the separator in a box of the same 180 dp height as the picker row, with the text lifted
 * 2 dp.
 */
@Composable
fun SeparatorLabel(label: String, style: TextStyle, modifier: Modifier = Modifier) {
    Box(modifier = modifier.height(180.dp).wrapContentWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = label,
            modifier = Modifier.offset(y = (-2).dp),
            style = style,
        )
    }
}

/**
 * Scales by ten, rounds and scales back, so 2.46 becomes 24.6, then 25, then 2.5.
 */
fun Float.roundToTenth(): Float {
    return (this * 10f).roundToInt() / 10f
}

/**
 * Rounds to tenths, then floors so negative weights stay consistent: -1.3 gives (-2, 7), since -2
 * plus 0.7 is -1.3. The digit is clamped to 0..9.
 */
fun splitIntegerAndDecimal(weight: Float): Pair<Int, Int> {
    val tenths = weight.roundToTenth()
    val whole = floor(tenths).toInt()
    val decimal = ((tenths - whole) * 10f).roundToInt().coerceIn(0, 9)
    return whole to decimal
}
