/*
 * Compose field for entering a numeric amount, with a number keyboard and a Done action. Its text
 * lives in a remembered TextFieldValue state. Each edit goes through AmountValidator, which writes
 * accepted text back into that state and reports in-range values through onNewValue. The
 * userPressed flag, shared with the focus listener, decides whether incoming committedValue
 * changes overwrite the text, and it also picks the active or inactive text colour. Pressing Done
 * runs onImeAction and then clears focus.
 */
package app.ui.numericinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.compose2.LocalLocale
import app.theme.colors
import app.theme.typography
import kotlin.jvm.internal.Ref
import java.util.Locale

private val defaultAmountRange: ClosedFloatingPointRange<Double> = 0.0..Double.MAX_VALUE

@Composable
fun TextFieldNumericalAmount(
  committedValue: String,
  onNewValue: (Double) -> Unit,
  modifier: Modifier,
  onImeAction: () -> Unit,
  sliderRange: ClosedFloatingPointRange<Double>,
  maxDecimals: Int,
  textAlign: TextAlign = TextAlign.End,
  focusRequester: FocusRequester,
  interactionSource: MutableInteractionSource,
): Unit {
  val focusManager: FocusManager = LocalFocusManager.current
  val locale: Locale = LocalLocale.current.getLocale()
  val userPressed: MutableState<Boolean> = remember { mutableStateOf(false) }
  // A fresh holder is made on each composition. The validator and the focus listener built below
  // share it.
  val cursorAtEndPending = Ref.BooleanRef()
  cursorAtEndPending.element = remember { true }
  val textFieldState: MutableState<TextFieldValue> = remember {
    // The cursor starts at the end of the committed text.
    mutableStateOf(TextFieldValue(committedValue, TextRange(committedValue.length)))
  }
  // Takes over a new committed value only while userPressed is not set.
  LaunchedEffect(committedValue) {
    if (!userPressed.value) {
      textFieldState.value = TextFieldValue(committedValue, TextRange(committedValue.length))
    }
  }
  // Reading the state here subscribes this composition to it, so text written by the validator
  // triggers recomposition.
  val textFieldState2: TextFieldValue = textFieldState.value
  val amountTextFieldModifier: Modifier =
    modifier
      .onFocusChanged(AmountValidatorFocus(cursorAtEndPending, committedValue, userPressed, textFieldState))
      .testTag("inputAmountFieldTestTag")
      .focusRequester(focusRequester)
  val textStyle: TextStyle = typography.current.subheadlineMedium
  val textColor: Color =
    if (userPressed.value) {
      colors.current.activeColor
    } else {
      colors.current.inactiveColor
    }
  val textStyle2: TextStyle = textStyle.copy(color = textColor, textAlign = textAlign)
  val cursorBrush = SolidColor(colors.current.activeColor)
  val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
  val keyboardActionsHandler =
    remember(onImeAction, focusManager) { KeyboardActionsHandler(onImeAction, focusManager) }
  val keyboardActions = KeyboardActions(onDone = keyboardActionsHandler)
  BasicTextField(
    value = textFieldState2,
    onValueChange =
      AmountValidator(
        maxDecimals,
        sliderRange,
        locale,
        cursorAtEndPending,
        committedValue,
        onNewValue,
        textFieldState,
      ),
    modifier = amountTextFieldModifier,
    textStyle = textStyle2,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    interactionSource = interactionSource,
    cursorBrush = cursorBrush,
  )
  return
}
