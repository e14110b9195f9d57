/*
 * Shows one measurement as an outlined, single-line field that fills the row, with its unit label
 * on the right. The value is controlled by the caller: edits go to onValueChanged and are dropped
 * when it is null. The field asks for a decimal keyboard with a Done key. The keyboard controller
 * and focus manager are optional, and each Done step runs only when its object is given.
 */
package app.measurement.input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors

/**
 * A numeric field for one body measurement with its unit beside it. Done hides the keyboard and
 * drops focus; an error marks the field.
 */
@Composable
fun MeasurementInput(
    hasError: Boolean,
    modifier: Modifier,
    value: String,
    placeholder: String?,
    unit: String,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager?,
    focusRequester: FocusRequester,
    onValueChanged: ((String) -> Unit)?,
) {
    // The row takes the full width minus 20 dp on each side, and centres the field and the unit
    // label vertically.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all the width the unit label leaves free. A null placeholder
        // passes no placeholder slot, and Done hides the keyboard before it clears focus.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChanged?.invoke(it) },
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            placeholder = placeholder?.let { { Text(it) } },
            isError = hasError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                focusManager?.clearFocus()
            }),
        )
        // The unit sits 12 dp after the field, in the theme's secondary text colour.
        Text(
            text = unit,
            modifier = Modifier.padding(start = 12.dp),
            color = LocalColors.current.textSecondary,
        )
    }
}
