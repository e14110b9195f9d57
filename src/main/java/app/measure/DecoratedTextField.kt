package app.measure

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocaleTheme

/**
 * Displays a text field with a placeholder.
 *
 * @param value The value of the text field.
 * @param textStyle The text style to use for the placeholder.
 * @param lineCount The text alignment of the placeholder.
 * @param isError Whether the text field is in an error state.
 * @param placeholder The placeholder text to display.
 * @param focusState Whether the text field is focused.
 * @param innerTextField The text field to display.
 */
@Composable
fun DecoratedTextField(
    value: TextFieldValue,
    textStyle: TextStyle,
    lineCount: TextAlign,
    isError: Boolean,
    placeholder: String,
    focusState: MutableState<Boolean>,
    innerTextField: @Composable () -> Unit,
) {
    // The Box stacks the placeholder and the field in the same place, so the placeholder shows
    // where the typed text will appear.
    Box(
        modifier = Modifier,
    ) {
        // The placeholder shows only while the field is empty and unfocused, so focusing an empty
        // field hides it.
        if (value.text.isEmpty() && !focusState.value) {
            val color = if (isError) LocaleTheme.colors.placeholderError else LocaleTheme.colors.placeholder
            // Drawn before innerTextField, so the field sits on top. Filling the width lets the
            // lineCount alignment place the text across the whole field.
            Text(
                text = placeholder,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                style = textStyle.copy(textAlign = lineCount),
            )
        }
        innerTextField()
    }
}
