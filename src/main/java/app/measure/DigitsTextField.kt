/*
 * Lays out a numeric text field with its unit label right after it in one row. The caller owns the
 * text: each edit goes back through onValueChange, and a null callback makes the field read-only.
 * The parameter named keyboardOptions is a FocusRequester that is attached only when it is
 * non-null. The field always asks for a number keyboard with a Done key, and Done runs
 * onImeAction.
 */
package app.measure

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * A digits-only text field followed by its unit, as TableRowInput lays it out. A null
 * onValueChange makes it read-only; the focus requester, when given, lets the caller focus it.
 */
@Composable
fun DigitsTextField(
    text: TextFieldValue,
    unit: String,
    modifier: Modifier,
    onValueChange: ((TextFieldValue) -> Unit)?,
    onImeAction: (KeyboardActionScope.() -> Unit)?,
    keyboardOptions: FocusRequester?,
    singleLine: Boolean,
    textStyle: TextStyle,
    unitStyle: TextStyle
) {
    // Centring both children vertically keeps the unit label level with the field's text, even
    // when textStyle and unitStyle differ in size.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // IntrinsicSize.Min makes the field only as wide as its text, so the unit follows the
        // digits, as in "72 kg". The lambda is needed because BasicTextField takes a non-null
        // callback.
        BasicTextField(
            value = text,
            onValueChange = { value -> onValueChange?.invoke(value) },
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .then(if (keyboardOptions != null) Modifier.focusRequester(keyboardOptions) else Modifier),
            readOnly = onValueChange == null,
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = onImeAction),
            singleLine = singleLine
        )
        // A fixed 4 dp gap between the digits and the unit.
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = unit, style = unitStyle)
    }
}
