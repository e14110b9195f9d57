/*
 * Lays out one dish item: the weight input field and a remove control side by side, with the
 * item's nutrient row below them. The MutableState holders and callbacks from PelvaLorBlock pass
 * straight through to WeightInputItemField, so both functions work on the same text, selection and
 * focus state. When isFocused becomes true, the whole column is scrolled into view through the
 * shared BringIntoViewRequester.
 */
package app.weightinput

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pelvalor.PelvaLorItemProps

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun DishItemContent(
    bringIntoViewRequester: BringIntoViewRequester, isFocused: Boolean, onRemoveClick: (String) -> Unit, meal: PelvaLorItemProps, index: Int, hasFocus: Boolean,
    color: Color,
    focusRequester: FocusRequester, pattern: Regex, measureSystem: MeasurementSystem, onMealValueChange: (String) -> Unit, onTextFieldFocusRequest: (Boolean, String) -> Unit, coroutineScope: CoroutineScope, onKeyboardDoneClick: (String) -> Unit, dishItemFieldValue: MutableState<TextFieldValue>, focused: MutableState<Boolean>, selection: MutableState<TextRange>, onEditDetailsClick: (String) -> Unit
) {
    // The effect is keyed on isFocused, so it reruns only when that flag changes. The scroll is
    // launched in the caller's coroutineScope, so that job is not cancelled when this effect
    // restarts or leaves composition.
    LaunchedEffect(
        key1 = isFocused
    ) {
        if (isFocused) {
            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
        }
    }

    // The requester is attached to the outer column, so bringIntoView targets the field, the
    // remove control and the nutrient row together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester), verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f), the field takes all row width left over after the remove control
            // and the 12.dp gap.
            WeightInputItemField(Modifier.weight(1f), meal, index,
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
                onEditDetailsClick)
            // The remove control shows loading while meal.isRemoved is true and passes the item's
            // id to onRemoveClick.
            WeightInputItemRemove(
                isLoading = meal.isRemoved,
                onRemoveClick = { onRemoveClick(meal.id) }
            )
        }
        MealValuesRow(mealValues = meal.mealValues)
    }
}
