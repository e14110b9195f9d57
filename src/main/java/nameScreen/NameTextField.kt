package nameScreen

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import app.measure.TextField

/**
 * The name field of the onboarding name screen: every edit goes to [onValueChange] and to
 * [onValidate]; the field shows an error while [isValid] is false; [onFocused] runs when it gains
 * focus.
 */
@Composable
fun NameTextField(
    hint: String,
    value: String,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    onFocused: () -> Unit,
    onValidate: (String) -> Unit,
    isValid: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    TextField(
        modifier = Modifier
            .testTag("NameTextFieldTestTag")
            .focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused) onFocused() },
        text = value,
        onValueChange = {
            onValueChange(it)
            onValidate(it)
        },
        placeholderText = hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        isError = value.isNotEmpty() && !isValid,
    )
}
