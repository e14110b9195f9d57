/*
 * Builds the single-line search text field. BasicTextField handles the editing,
 * SearchFieldContent2 draws the decoration, and a KeyboardSubmitAction runs on the IME search key.
 * The caller owns the value, which comes in through value and goes back out through onValueChange;
 * onValueChange also backs the clear button. Selection handle and highlight colors are supplied to
 * the field through a composition local.
 */
package app.ui.search2

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import app.theme.colorsLocal as LocalColors

object SearchFieldComponents {

    /**
     * Used as the selection handle color, not as the cursor brush.
     */
    val cursorColor = Color(0xFFAEB0B2)
    val selectionColor = Color(0xFFD9DBDE)

    /**
     * Search text field; onTrailingClick receives the current value when the keyboard action is
     * triggered, after which focus is cleared.
     */
    @Composable
    fun SearchField(
        value: String,
        onValueChange: Function1<String, Unit>,
        placeholderText: String,
        modifier: Modifier,
        onTrailingClick: Function1<String, Unit> = remember { NoOpStringCallback() },
        visualTransformation: FocusRequester = FocusRequester(),
        tint: Color = LocalColors.current.searchFieldBackground,
    ) {
        // Focus manager of the current composition, handed to the submit action so it can clear
        // focus.
        val focusController = LocalFocusManager.current
        val selectionColors = TextSelectionColors(
            handleColor = cursorColor,
            backgroundColor = selectionColor
        )

        // Applies the custom selection colors to this field's content only.
        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            // A new KeyboardSubmitAction is built on every recomposition with the current value,
            // so pressing search submits the text on screen. For example, typing "run" recomposes
            // with value "run", and the action then passes "run" to onTrailingClick.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier.focusRequester(visualTransformation),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = KeyboardSubmitAction(onTrailingClick, value, focusController)
                ),
                decorationBox = { innerTextField ->
                    SearchFieldContent2(
                        backgroundColor = tint,
                        value = value,
                        placeholderText = placeholderText,
                        onValueChange = onValueChange,
                        innerTextField = innerTextField,
                    )
                },
            )
        }
    }
}
