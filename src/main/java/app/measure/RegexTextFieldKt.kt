/*
 * Draws a centred single-line text field that keeps its own TextFieldValue state and accepts an
 * edit only when the optional regex matches the whole new text. Each accepted text goes to
 * onValueChange, and pressing Done passes the current text to onDone. Under the field it draws a
 * divider that takes the error line colour when isError is set, with the label shown below as an
 * error caption. The text argument only seeds the state, because remember has no key, so later
 * changes to text do not replace what is shown.
 */
package app.measure

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
fun RegexTextField(
    text: String,
    placeholderText: String,
    modifier: Modifier = Modifier,
    onValueChange: ((String) -> Unit)? = null,
    onDone: ((String) -> Unit)? = null,
    focusRequester: FocusRequester = FocusRequester(),
    isError: Boolean = false,
    label: String = "",
    enabled: Boolean = true,
    pattern: Regex? = null,
) {
    // The cursor starts at the end of the initial text.
    var stateValue by remember { mutableStateOf(TextFieldValue(text, TextRange(text.length, text.length))) }
    // The caller's modifier comes first, and the test tag, full width and focus requester are
    // chained after it, so a caller can move focus here through focusRequester.
    BasicTextField(
        modifier = modifier
            .testTag("TextFieldTestTag")
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = stateValue,
        onValueChange = { newValue ->
            // Input that does not match the pattern is rejected.
            if (pattern == null || pattern.matches(newValue.text)) {
                // The whole TextFieldValue is stored, so cursor and selection follow the edit.
                // With pattern \d* and current text "12", typing "a" gives "12a", which fails
                // matches, so the field keeps "12" and no callback runs. Clearing to "" still
                // passes, because \d* matches the empty string.
                stateValue = newValue
                // Only the plain text is reported, never the selection, and only for accepted
                // edits.
                onValueChange?.invoke(newValue.text)
            }
        },
        singleLine = true,
        enabled = enabled,
        textStyle = LocaleTheme.typographyLocal.current.titleLarge.copy(
            textAlign = TextAlign.Center,
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke(stateValue.text) }),
        cursorBrush = SolidColor(LocaleTheme.colorsLocal.current.accent),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The placeholder appears only while the field is enabled and empty, so a disabled
                // empty field shows nothing.
                if (enabled && stateValue.text.isEmpty()) {
                    TextFieldPlaceholder(text = placeholderText)
                }
                // The inner field is drawn after the placeholder, so the cursor and text sit on
                // top of it in the same centred Box.
                innerTextField()
            }
        },
    )
    // The divider is a sibling emitted after the field, so its placement depends on the caller's
    // layout.
    HorizontalDivider(
        modifier = Modifier.padding(start = 20.dp, top = 3.dp, end = 20.dp, bottom = 6.dp),
        color = if (isError) {
            LocaleTheme.colorsLocal.current.errorLine
        } else {
            LocaleTheme.colorsLocal.current.line
        },
    )
    // The label is shown only in the error state, as a centred caption.
    if (isError) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = label,
            color = LocaleTheme.colorsLocal.current.error,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.captionDefault,
        )
    }
}
