package textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.measure.SupportingText
import app.measure.textFieldColors
import app.theme.colorsLocal

/**
 * A single-line outlined text field on a TextFieldValue, with a label and a helper text under it
 * (shown when not empty), in the app's text-field colours (written from its caller, the promo-code
 * entry screen).
 */
@Composable
fun TextFieldWithValue(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    labelText: String,
    helperText: String,
    isError: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle? = null,
    enabled: Boolean = true,
) {
    OutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        textStyle = textStyle ?: LocalTextStyle.current,
        label = { Text(text = labelText) },
        supportingText = { if (helperText.isNotEmpty()) SupportingText(text = helperText) },
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = textFieldColors(colorsLocal.current.primaryText),
    )
}
