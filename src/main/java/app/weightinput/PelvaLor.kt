/*
 * Renders one weight-entry item and its nutrient summary in Compose. PelvaLorBlock builds the
 * item's text state (caret position, local focus flag and current TextFieldValue), picks an input
 * regex from the measurement system and an animated color from focus, then passes it all to
 * DishItemContent. That content sits inside an AnimatedVisibility that collapses it once the item
 * is marked removed. MealValuesRow lays out the item's nutrient title/value pairs as equal-width
 * columns separated by vertical dividers, each drawn by NutrientTotalRow.
 */
package app.weightinput

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose2.LocalLocale
import app.theme.LocaleTheme
import divider.DividerLine
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import pelvalor.PelvaLorItemProps
import pelvalor.MealNutritionalInfoProps
import kotlinx.coroutines.CoroutineScope
import java.text.DecimalFormatSymbols

/**
 * Accepts a non-negative whole number without leading zeros: "0" and "150" match, while "012",
 * "1.5" and the empty string do not. It is the METRIC input pattern below.
 */
val integerPattern = "^(0|[1-9]\\d*)$".toRegex()

/**
 * Stacks one nutrient's title over its value, both centred. The title is cut to one line with an
 * ellipsis, and the value gets at least weightWidth of width, so short values still fill a fixed
 * slot.
 */
@Composable
private fun NutrientTotalRow(
    label: String,
    weight: String,
    modifier: Modifier,
    weightWidth: Dp,
) {
    Column(
        modifier = modifier.padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            style = LocaleTheme.typography.bodyMediumSemibold,
            color = LocaleTheme.colors.valueA1,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = weight,
            style = LocaleTheme.typography.bodyMedium,
            color = LocaleTheme.colors.valueLowerA1,
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = Modifier
                .testTag("totalNutrientValueTestTag")
                .widthIn(min = weightWidth)
        )
    }
}

@Composable
fun MealValuesRow(
    mealValues: List<MealNutritionalInfoProps>,
    backgroundColor: Color = LocaleTheme.colors.valueN0,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Each column gets weight(1f), so all columns share the row's width equally. The first
        // column's value has an 80.dp minimum width and every later one has 50.dp.
        mealValues.forEachIndexed { index, mealValue ->
            val width = when (index) {
                0 -> 80.dp
                else -> 50.dp
            }
            NutrientTotalRow(
                label = mealValue.title,
                weight = mealValue.value,
                modifier = Modifier.weight(1f),
                weightWidth = width
            )
            // Dividers go only between columns. With three values, one is drawn after index 0 and
            // one after index 1, and none after the last. An empty list draws only the padded
            // background.
            if (index != mealValues.size - 1) {
                DividerLine(
                    orientation = DividerOrientation.Vertical,
                    color = LocaleTheme.colors.valueLowerB2,
                    modifier = Modifier
                        .width(1.dp)
                        .height(32.dp)
                )
            }
        }
    }
}

@Composable
internal fun PelvaLorBlock(
    modifier: Modifier = Modifier,
    meal: PelvaLorItemProps,
    hasFocus: Boolean,
    isFocused: Boolean,
    focusRequester: FocusRequester,
    measureSystem: MeasurementSystem,
    onMealValueChange: (String) -> Unit,
    onTextFieldFocusRequest: (Boolean, String) -> Unit,
    onKeyboardDoneClick: (String) -> Unit,
    onRemoveClick: (String) -> Unit,
    onEditDetailsClick: (String) -> Unit,
    coroutineScope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
    index: Int = 0,
) {
    val currValue = meal.value
    val focused = remember { mutableStateOf(false) }
    // The caret starts at the end of the text from the first composition, so a value of "150"
    // gives TextRange(3, 3). This state is not keyed on the value, so later changes to meal.value
    // do not move the caret on their own.
    val selection = remember { mutableStateOf(TextRange(currValue.length, currValue.length)) }
    // This is rebuilt whenever the selection or meal.value changes, so the field shows the latest
    // value with the stored caret.
    val dishItemFieldValue = remember(selection.value, currValue) {
        mutableStateOf(value = TextFieldValue(text = currValue, selection = selection.value))
    }
    val pattern = when (measureSystem) {
        MeasurementSystem.METRIC -> integerPattern
        MeasurementSystem.IMPERIAL -> {
            val locale = LocalLocale.current
            // The separator is escaped, so '.' matches only a literal dot. With ',' as the
            // separator, "12,5" and "12," match but "12,345" does not.
            val decimalSeparator = DecimalFormatSymbols(locale.locale).decimalSeparator.toString()
            // Up to two decimal places, using the locale's decimal separator
            Regex("^(0|[1-9]\\d*)(${Regex.escape(decimalSeparator)}\\d{0,2})?$")
        }
    }
    // The color fades between the two theme colors when the local focused flag flips, instead of
    // switching at once.
    val color by animateColorAsState(
        targetValue = when {
            focused.value -> LocaleTheme.colors.valueLowerR0
            else -> LocaleTheme.colors.valueLowerU1
        }
    )
    // When meal.isRemoved turns true, the whole item shrinks and fades out rather than vanishing
    // at once.
    AnimatedVisibility(
        visible = !meal.isRemoved,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
            DishItemContent(
                bringIntoViewRequester,
                isFocused,
                onRemoveClick,
                meal,
                index,
                hasFocus,
                color,
                focusRequester,
                pattern,
                measureSystem,
                onMealValueChange,
                onTextFieldFocusRequest,
                coroutineScope,
                onKeyboardDoneClick,
                dishItemFieldValue,
                focused,
                selection,
                onEditDetailsClick
            )
    }
}
