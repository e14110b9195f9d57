package textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/** What a [LabeledTextField] takes: decimals of at most [maxLength] characters, or whole numbers. */
sealed class InputType(val keyboardType: KeyboardType) {
    data class Decimal(val maxLength: Int) : InputType(KeyboardType.Decimal)

    data object Integer : InputType(KeyboardType.Number)
}

/**
 * A single-line text field with its [label] above it and [placeholder] while empty; the keyboard
 * fits [inputType] and its Done key runs [onDone].
 */
@Composable
fun LabeledTextField(
    value: TextFieldValue,
    label: String,
    placeholder: String,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: () -> Unit,
    focusRequester: FocusRequester,
    inputType: InputType,
    labelStyle: TextStyle,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = label, style = labelStyle)
        OutlinedTextField(
            value = value,
            onValueChange = { newValue ->
                // A decimal field keeps at most its maximum length of characters.
                if (inputType !is InputType.Decimal || newValue.text.length <= inputType.maxLength) {
                    onValueChange(newValue)
                }
            },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            textStyle = textStyle,
            placeholder = { Text(text = placeholder, style = textStyle) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = inputType.keyboardType, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
        )
    }
}
