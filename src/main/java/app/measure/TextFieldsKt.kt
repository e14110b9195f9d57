/*
 * Provides themed text-field parts: a placeholder, a supporting-text line, a shared colour set and
 * two OutlinedTextField wrappers. One wrapper takes a String and can mask passwords, and the other
 * takes a TextFieldValue so cursor and selection stay with the caller. Both are controlled fields:
 * they show only the value passed in and hand each edit to onValueChange, so the caller must feed
 * the new value back for typing to appear. Colours and text styles come from LocaleTheme
 * composition locals.
 */
package app.measure

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.LocaleTheme

/**
 * This is shared by both TextField variants and RegexTextField, and its test tag lets UI tests
 * find the placeholder.
 */
@Composable
fun TextFieldPlaceholder(
    text: String,
) {
    Text(
        modifier = Modifier.testTag("TextFieldPlaceholderTextTestTag"),
        text = text,
        color = LocaleTheme.colorsLocal.current.hintText,
        style = LocaleTheme.typographyLocal.current.inputDefault,
    )
}

/**
 * maxLines follows singleLine by default: true gives 1, and false gives Int.MAX_VALUE, so a
 * multi-line field has no line cap unless maxLines is passed.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    placeholderText: String,
    supportingText: String = "",
    showSupportingText: Boolean = false,
    textColor: Color = LocaleTheme.colorsLocal.current.primaryText,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: Shape = RoundedCornerShape(8),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    isPassword: Boolean = false,
    textStyle: TextStyle? = null,
) {
    // Password fields start with their text hidden; the trailing icon toggles it.
    val passwordVisible = rememberSaveable(isPassword) { mutableStateOf(!isPassword) }
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .testTag("TextFieldInputTestTag"),
        value = text,
        onValueChange = { newValue ->
            onValueChange(newValue)
        },
        textStyle = textStyle ?: LocalTextStyle.current,
        placeholder = {
            TextFieldPlaceholder(text = placeholderText)
        },
        trailingIcon = if (isPassword) {
            {
                // The visibility toggle appears only once there is text. Its state is remembered
                // with isPassword as the key, so changing isPassword resets visibility to the new
                // starting value.
                if (text.isNotEmpty()) {
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        // The outlined lock marks visible text and the filled lock marks masked
                        // text. No content description is given.
                        Icon(
                            imageVector = if (passwordVisible.value) Icons.Outlined.Lock else Icons.Filled.Lock,
                            contentDescription = null,
                        )
                    }
                }
            }
        } else {
            // Non-password fields get no trailing icon.
            null
        },
        supportingText = {
            if (showSupportingText) {
                // supportingText defaults to an empty string, so turning it on without text draws
                // an empty Text.
                SupportingText(text = supportingText)
            }
        },
        isError = isError,
        visualTransformation = if (passwordVisible.value) {
            // When isPassword is false, passwordVisible starts true and there is no toggle to
            // change it, so non-password fields always take this branch.
            VisualTransformation.None
        } else {
            // Masking affects only the display, and onValueChange still receives the real
            // characters.
            PasswordVisualTransformation()
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        shape = shape,
        colors = textFieldColors(textColor),
    )
}

/**
 * This variant takes a TextFieldValue so callers keep cursor and selection. Here supportingText,
 * showSupportingText, isError and textStyle have no defaults, and there is no password handling or
 * test tag.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    text: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholderText: String,
    supportingText: String?,
    showSupportingText: Boolean,
    textColor: Color = LocaleTheme.colorsLocal.current.primaryText,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: Shape = RoundedCornerShape(8),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean,
    textStyle: TextStyle?,
) {
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth(),
        value = text,
        onValueChange = { newValue ->
            onValueChange(newValue)
        },
        textStyle = textStyle ?: LocalTextStyle.current,
        placeholder = {
            TextFieldPlaceholder(text = placeholderText)
        },
        supportingText = {
            if (showSupportingText) {
                // A null supportingText shows nothing even when showSupportingText is true.
                supportingText?.let { SupportingText(text = it) }
            }
        },
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        shape = shape,
        colors = textFieldColors(textColor),
    )
}

/**
 * No colour is set here, so inside the supportingText slot the colour comes from the field's
 * colours, which textFieldColors sets to the error colour in the error state.
 */
@Composable
fun SupportingText(
    text: String,
) {
    Text(
        modifier = Modifier.testTag("TextFieldSupportingTextTestTag"),
        text = text,
        style = LocaleTheme.typographyLocal.current.bodySmall,
    )
}

/**
 * Focused text uses the accent colour rather than textColor, so textColor applies only when the
 * field is unfocused, disabled or in error. The unfocused border is transparent, so an outline
 * shows only on focus or in the error state.
 */
@Composable
fun textFieldColors(textColor: Color): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = LocaleTheme.colorsLocal.current.accent,
    unfocusedTextColor = textColor,
    disabledTextColor = textColor,
    errorTextColor = textColor,
    cursorColor = LocaleTheme.colorsLocal.current.hintText,
    errorCursorColor = LocaleTheme.colorsLocal.current.error,
    focusedBorderColor = LocaleTheme.colorsLocal.current.outline,
    unfocusedBorderColor = Color.Transparent,
    errorBorderColor = LocaleTheme.colorsLocal.current.errorLine,
    focusedLabelColor = LocaleTheme.colorsLocal.current.outline,
    unfocusedLabelColor = LocaleTheme.colorsLocal.current.hintText,
    errorLabelColor = LocaleTheme.colorsLocal.current.error,
    errorSupportingTextColor = LocaleTheme.colorsLocal.current.error,
)
