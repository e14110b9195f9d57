/*
 * The caller owns the text: the field shows the given value and hands back only edits whose whole
 * text matches the format's pattern, so a rejected keystroke leaves the shown text unchanged. The
 * format also picks the keyboard type. Done on the keyboard calls onDone, and the focus requester
 * lets the caller move focus into the field.
 */
package weightinput

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal

/**
 * A large centred number field with its unit after it and the error text under it. Text the
 * format does not accept is not passed on. Written from its caller, InputWeightScreenContent.
 */
@Composable
fun WeightTextField(
    value: TextFieldValue,
    placeholder: String,
    unit: String,
    error: String?,
    inputFormat: WeightInputFormat,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    val colors = colorsLocal.current
    val typography = typographyLocal.current
    // The whole new text must match, not just the typed character. With Decimal(1), "72", "72."
    // and "72.5" pass, while "72.55" and "72,5" do not. Empty text matches, so the field can be
    // cleared.
    val accepted = when (inputFormat) {
        // Digits only, so any point is refused.
        WeightInputFormat.WholeNumber -> Regex("\\d*")
        is WeightInputFormat.Decimal -> Regex("\\d*(\\.\\d{0,${inputFormat.decimals}})?")
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Bottom alignment lines the smaller unit text up with the bottom of the large number.
        Row(verticalAlignment = Alignment.Bottom) {
            // Minimum intrinsic width makes the field as wide as its text, so the unit sits right
            // after the number, and the 40 dp floor keeps an empty field from collapsing.
            BasicTextField(
                value = value,
                onValueChange = { newValue -> if (accepted.matches(newValue.text)) onValueChange(newValue) },
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .widthIn(min = 40.dp)
                    .focusRequester(focusRequester),
                textStyle = typography.numericalXLarge.copy(color = colors.textPrimary, textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(
                    keyboardType = when (inputFormat) {
                        // The keyboard type follows the format too, and whatever text arrives
                        // still has to pass the regex check.
                        WeightInputFormat.WholeNumber -> KeyboardType.Number
                        is WeightInputFormat.Decimal -> KeyboardType.Decimal
                    },
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
                singleLine = true,
                cursorBrush = SolidColor(colors.textPrimary),
                decorationBox = { innerTextField ->
                    if (value.text.isEmpty()) {
                        // The placeholder shows only while the caller's value is empty, in the
                        // secondary colour.
                        Text(
                            text = placeholder,
                            style = typography.numericalXLarge,
                            color = colors.textSecondary,
                            textAlign = TextAlign.Center,
                        )
                    }
                    innerTextField()
                },
            )
            Text(
                text = unit,
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                style = typography.bodyLarge,
                color = colors.textSecondary,
            )
        }
        // With no error there is no spacer either, so the gap under the number appears only along
        // with the error text.
        if (error != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = error, style = typography.bodyMedium, color = colors.textError, textAlign = TextAlign.Center)
        }
    }
}
