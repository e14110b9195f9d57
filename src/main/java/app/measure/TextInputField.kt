package app.measure

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The text field under the name and parameter names the registration screen calls it by (written from that
 * caller): [label] shows as the field's placeholder, [supportingText] under it while [isSupportingTextVisible].
 */
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    supportingText: String,
    isError: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isSupportingTextVisible: Boolean,
    isPasswordField: Boolean = false,
) = TextField(
    modifier = modifier,
    text = value,
    onValueChange = onValueChange,
    placeholderText = label,
    supportingText = supportingText,
    showSupportingText = isSupportingTextVisible,
    keyboardOptions = keyboardOptions,
    isError = isError,
    isPassword = isPasswordField,
)
