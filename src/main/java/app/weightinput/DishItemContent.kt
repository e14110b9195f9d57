/*
 * Renders one editable dish row in a weight list: name and details on the left, an inline numeric
 * weight field with its unit on the right, and a divider below. All state and callbacks come in
 * through the constructor, so the caller owns them, and this class only reads and writes them.
 * Focus on the weight field is stored in isFocusedState, which shows the remove button; it is also
 * reported through onFocusChanged and scrolls the item into view. Typed text goes to
 * onWeightInput, Done calls onWeightChanged, and a tap on the weight box calls onWeightBoxClick.
 */
package app.weightinput

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.draw.withResourceId
import app.compose.locale.LocalLocaleProvider
import divider.Divider
import app.theme.ThemeAccessors
import pelvalor.PelvaLorItemProps
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The MutableState fields are shared with the caller, so writes made here, such as to
 * isFocusedState, are seen by whoever created them and recompose every reader.
 */
class DishItemContent(
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val enabled: Boolean,
    private val onDishClick: (PelvaLorItemProps) -> Unit,
    private val item: PelvaLorItemProps,
    private val resourceId: Int,
    private val isFirst: Boolean,
    private val backgroundColorState: State<Color>,
    private val focusRequester: FocusRequester,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val isFocusedState: MutableState<Boolean>,
    private val onRemove: (PelvaLorItemProps) -> Unit,
    private val onFocusChanged: (PelvaLorItemProps, Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val onWeightChanged: (PelvaLorItemProps) -> Unit,
    private val numberPattern: Regex,
    private val measurementSystem: MeasurementSystem,
    private val onValueChanged: (String) -> Unit,
    private val valueState: MutableState<TextFieldValue>,
) {
    /**
     * Declared on AnimatedVisibilityScope, so it can only be called where such a scope is the
     * receiver.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The bring-into-view requester sits on the outer Column, so a request scrolls the whole
        // item, divider included, rather than just the text field. The Column is clickable only
        // while enabled is false, and then a tap anywhere on it calls onDishClick with this item.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester)
                .clickable(enabled = !enabled) { onDishClick(item) }
        ) {
            // Vertical padding comes before fillMaxWidth and horizontal padding after it. The
            // first item gets 0dp on top and every later one 16dp, and all get 16dp below.
            // dishItemSemantics is attached for accessibility and test lookups.
            Row(
                modifier = Modifier
                    .testTag("DishItemTestTag")
                    .withResourceId(resourceId)
                    .padding(
                        top = if (isFirst) 0.dp else 16.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .semantics { dishItemSemantics(item) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The remove button is visible only while the weight field has focus.
                // isFocusedState is written in the field's onFocusChanged below, so gaining focus
                // animates the button in and losing focus animates it out.
                AnimatedVisibility(visible = isFocusedState.value) {
                    RemoveDishButton(onClick = { onRemove(item) })
                }
                // weight(1f) gives the name column all the width left after the button, spacers
                // and weight box. A long name is cut to one line with an ellipsis rather than
                // pushing the weight box aside.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = item.name,
                        modifier = Modifier.testTag("dishTitleTestTag"),
                        color = ThemeAccessors.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ThemeAccessors.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = item.details,
                        color = ThemeAccessors.colors.textSecondary,
                        style = ThemeAccessors.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // The background is drawn in the rounded shape, then clipped to the same 8dp shape
                // before clickable, so the press ripple stays inside the corners.
                // animateContentSize animates the width as the field grows or shrinks.
                Row(
                    modifier = Modifier
                        .height(28.dp)
                        .background(
                            color = backgroundColorState.value,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .animateContentSize()
                        .clickable { onWeightBoxClick(focusRequester, item, textFieldValueState) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The locale is read here, during composition, because a CompositionLocal
                    // cannot be read inside the onValueChange callback; the callback captures this
                    // value.
                    val locale = LocalLocaleProvider.current.getLocale()
                    Spacer(modifier = Modifier.width(8.dp))
                    // The field shows textFieldValueState, while each edit goes to onWeightInput
                    // along with valueState, so the visible text changes only once the state read
                    // here is updated. Its width comes from item.weight, not from the typed text:
                    // a weight of "250" gives 3 × 10 = 30dp, and an empty or one-character weight
                    // gives 10dp. An empty weight is start-aligned and any other is centered; Done
                    // calls onWeightChanged with this item.
                    BasicTextField(
                        value = textFieldValueState.value,
                        onValueChange = { newValue ->
                            onWeightInput(newValue, numberPattern, locale, measurementSystem, onValueChanged, valueState)
                        },
                        modifier = Modifier
                            .testTag("dishWeightTestTag")
                            .semantics { dishWeightSemantics(item) }
                            // The field grows by 10dp per character of the weight, capped at 75dp
                            .width(((item.weight.length.takeIf { it > 1 } ?: 1) * 10).dp)
                            .widthIn(max = 75.dp)
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                isFocusedState.value = focusState.isFocused
                                // Local state is set before the callback, so the remove button
                                // follows focus whatever the caller does with the event.
                                onFocusChanged(item, focusState.isFocused)
                                if (focusState.isFocused) {
                                    // bringIntoView is a suspend function, so it is launched in
                                    // the passed scope; it runs only on gaining focus, never on
                                    // losing it.
                                    scope.launch { bringIntoViewRequester.bringIntoView() }
                                }
                            },
                        textStyle = ThemeAccessors.typography.bodyMedium.copy(
                            color = ThemeAccessors.colors.textPrimary,
                            textAlign = if (item.weight.isEmpty()) TextAlign.Start else TextAlign.Center
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = { onWeightChanged(item) }),
                        singleLine = true,
                        maxLines = 1,
                        cursorBrush = SolidColor(ThemeAccessors.colors.textPrimary),
                        decorationBox = { innerTextField -> WeightDecorationBox(item, innerTextField) }
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The unit suffix sits outside the text field, so it cannot be edited and is
                    // not part of the value passed to onWeightInput.
                    Text(
                        text = item.suffix,
                        color = ThemeAccessors.colors.textPrimary,
                        style = ThemeAccessors.typography.bodyMedium.copy(
                            color = ThemeAccessors.colors.textPrimary,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
            // The divider starts 20dp in, lined up with the row's horizontal padding, and runs to
            // the right edge.
            Divider(
                color = ThemeAccessors.colors.divider,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp)
            )
        }
    }
}
