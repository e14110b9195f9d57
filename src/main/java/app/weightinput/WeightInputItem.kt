package app.weightinput

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose2.LocalLocale
import app.theme.LocaleTheme
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import pelvalor.PelvaLorItemProps

/**
 * The dish row's name and weight field (written from its caller, DishItemContent in
 * PelvaLorSuspendLambda.kt): the dish's name over its calories (a tap asks to edit the dish), and
 * the weight box in [color] with the field and the unit after it. Typed text passes the first
 * commit's WeightInputFilter (pattern, the 9999 limit) before it reaches [onMealValueChange]; the
 * field's focus goes through the first commit's FocusChangeHandler (to [focused] and
 * [onTextFieldFocusRequest] with the dish's id; a focused field is brought into view in
 * [coroutineScope]), and Done to [onKeyboardDoneClick]. Tags as the first commit's dish row has them
 * (DishItemContent.kt).
 */
@Composable
internal fun WeightInputItemField(
    modifier: Modifier,
    meal: PelvaLorItemProps,
    index: Int,
    hasFocus: Boolean,
    color: Color,
    focusRequester: FocusRequester,
    pattern: Regex,
    measureSystem: MeasurementSystem,
    onMealValueChange: (String) -> Unit,
    onTextFieldFocusRequest: (Boolean, String) -> Unit,
    coroutineScope: CoroutineScope,
    onKeyboardDoneClick: (String) -> Unit,
    dishItemFieldValue: MutableState<TextFieldValue>,
    focused: MutableState<Boolean>,
    selection: MutableState<TextRange>,
    onEditDetailsClick: (String) -> Unit,
) {
    Row(modifier = modifier.testTag("DishItemTestTag"), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f).clickable { onEditDetailsClick(meal.uniqueId) }) {
            Text(
                text = meal.name,
                modifier = Modifier.testTag("dishTitleTestTag"),
                color = LocaleTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocaleTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = meal.calories, color = LocaleTheme.colors.textSecondary, style = LocaleTheme.typography.bodySmall)
        }
        Row(
            modifier = Modifier
                .height(28.dp)
                .background(color = color, shape = RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .animateContentSize()
                .clickable { focusRequester.requestFocus() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            val locale = LocalLocale.current.locale
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            Spacer(modifier = Modifier.width(8.dp))
            BasicTextField(
                value = dishItemFieldValue.value,
                onValueChange = WeightInputFilter(pattern, locale, measureSystem, onMealValueChange, selection),
                modifier = Modifier
                    .testTag("dishWeightTestTag")
                    // 10dp per character, capped at 75dp
                    .width(((dishItemFieldValue.value.text.length.takeIf { it > 1 } ?: 1) * 10).dp)
                    .widthIn(max = 75.dp)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .focusRequester(focusRequester)
                    .onFocusChanged(FocusChangeHandler(onTextFieldFocusRequest, meal, coroutineScope, focused, bringIntoViewRequester)),
                textStyle = LocaleTheme.typography.bodyMedium.copy(color = LocaleTheme.colors.textPrimary, textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onKeyboardDoneClick(meal.uniqueId) }),
                singleLine = true,
                cursorBrush = SolidColor(LocaleTheme.colors.textPrimary)
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(text = meal.suffix, color = LocaleTheme.colors.textPrimary, style = LocaleTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * The dish row's remove button (written from its caller, DishItemContent in PelvaLorSuspendLambda.kt;
 * its look is the first commit's RemoveIconContent: a 26dp outlined circle with the trash icon,
 * described "Remove"). While [isLoading] (the dish being taken out) it shows progress and takes no tap.
 */
@Composable
internal fun WeightInputItemRemove(
    isLoading: Boolean,
    onRemoveClick: () -> Unit,
) {
    val modifier = Modifier
        .size(26.dp)
        .border(1.dp, LocaleTheme.colors.outlineColor, CircleShape)
        .clip(CircleShape)
    if (isLoading) {
        CircularProgressIndicator(modifier = modifier.padding(5.dp), strokeWidth = 2.dp)
    } else {
        Image(
            painter = painterResource(R.drawable.ic_delete_trash),
            contentDescription = "Remove",
            modifier = modifier.clickable(onClick = onRemoveClick).padding(5.dp)
        )
    }
}

/** The weight field's tasks (FocusChangeHandler launches them). */
object WeightInputField {
    /** Brings the focused weight field into view (written from its caller, FocusChangeHandler). */
    class BringIntoViewTask(
        private val requester: BringIntoViewRequester,
        @Suppress("unused") private val continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            requester.bringIntoView()
        }
    }
}
