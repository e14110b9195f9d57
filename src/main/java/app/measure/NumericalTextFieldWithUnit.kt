package app.measure

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

/** The numerical field's looks: the full-size field or the compact one. */
enum class NumericalTextFieldStyle {
    Primary,
    Secondary,
}

/**
 * [numericalTextFieldWithUnit] in the form the debug panels call it: [hint] is the placeholder,
 * [onNext] runs when input is done, [NumericalTextFieldStyle.Secondary] draws the compact field.
 */
@Composable
fun NumericalTextFieldWithUnit(
    text: TextFieldValue,
    modifier: Modifier = Modifier,
    hint: String,
    unitName: String,
    onTextChange: (TextFieldValue) -> Unit,
    onNext: () -> Unit,
    focusRequester: FocusRequester = FocusRequester(),
    style: NumericalTextFieldStyle = NumericalTextFieldStyle.Primary,
) {
    numericalTextFieldWithUnit(
        text = text,
        unit = unitName,
        placeholderText = hint,
        modifier = modifier,
        onValueChange = onTextChange,
        onDone = { onNext() },
        focusRequester = focusRequester,
        compact = style == NumericalTextFieldStyle.Secondary,
    )
}
