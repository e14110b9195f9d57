package app.measure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * Displays a height input with feet and inches fields in the same row.
 *
 * @param firstValue The first value to display (e.g. feet).
 * @param secondValue The second value to display (e.g. inches).
 * @param modifier The modifier for the layout.
 * @param maxLength The length of the first value at which focus moves to the second field.
 * @param onFirstValueChange The listener to call when the first value changes.
 * @param onSecondValueChange The listener to call when the second value changes.
 * @param onFirstFocusChange The text callback passed to the first text field.
 * @param onSecondFocusChange The text callback passed to the second text field.
 * @param firstResetAction The focus requester of the first value text field.
 * @param secondResetAction The focus requester of the second value text field.
 * @param measurementError The error message to display if the value is invalid.
 * @param enabled The flag to control the enabled state of the text fields.
 */
@Composable
fun HeightInput(
    firstValue: TextFieldNumericalProps,
    secondValue: TextFieldNumericalProps,
    modifier: Modifier,
    maxLength: Int?,
    onFirstValueChange: (TextFieldValue) -> Unit,
    onSecondValueChange: (TextFieldValue) -> Unit,
    firstResetAction: FocusRequester,
    secondResetAction: FocusRequester,
    onFirstFocusChange: (String) -> Unit = NoOpStringCallback,
    onSecondFocusChange: (String) -> Unit,
    measurementError: String?,
    enabled: Boolean = true,
) {
    Column(
        modifier = modifier,
    ) {
        Row {
            // Min intrinsic width ties the column to the text field's width, so the divider below
            // matches the field instead of stretching across the row.
            Column(
                modifier =
                    Modifier
                        .width(IntrinsicSize.Min),
            ) {
                // The limiter moves focus to the second field once the first value reaches
                // maxLength. With a null maxLength the first field behaves as a plain field.
                numericalTextField(
                    text = firstValue.text,
                    placeholderText = firstValue.placeholderText,
                    modifier = Modifier.wrapContentWidth().widthIn(min = 72.dp),
                    onValueChange = LengthLimiter(maxLength, secondResetAction, onFirstValueChange),
                    onDone = onFirstFocusChange,
                    focusRequester = firstResetAction,
                    enabled = enabled,
                )
                // Both dividers switch to the error colour whenever any measurementError is
                // present, not just for the field that caused it.
                val textColor =
                    if (measurementError != null) LocaleTheme.colors.dividerError else LocaleTheme.colors.divider
                HorizontalDivider(color = textColor)
            }
            Spacer(modifier = Modifier.width(11.dp))
            // The test tag is looked up by its exact string, so renaming it breaks any lookup that
            // uses it.
            Text(
                text = firstValue.unit,
                modifier = Modifier.padding(top = 28.dp).testTag("UnitOfMeasurementFeetTestTag"),
                style = LocaleTheme.typography.titleSmall,
            )
            Spacer(modifier = Modifier.width(33.dp))
            Column(
                modifier =
                    Modifier
                        .width(IntrinsicSize.Min),
            ) {
                // No LengthLimiter here, so typing in the second field never moves focus on its
                // own.
                numericalTextField(
                    text = secondValue.text,
                    placeholderText = secondValue.placeholderText,
                    modifier = Modifier.wrapContentWidth().widthIn(min = 72.dp),
                    onValueChange = onSecondValueChange,
                    onDone = onSecondFocusChange,
                    focusRequester = secondResetAction,
                    enabled = enabled,
                )
                val textColor =
                    if (measurementError != null) LocaleTheme.colors.dividerError else LocaleTheme.colors.divider
                HorizontalDivider(color = textColor)
            }
            Spacer(modifier = Modifier.width(11.dp))
            Text(
                text = secondValue.unit,
                modifier = Modifier.padding(top = 28.dp).testTag("UnitOfMeasurementInchesTestTag"),
                style = LocaleTheme.typography.titleSmall,
            )
        }
        // Without an error this leaves a 24dp gap. With one, the gap is 4dp, then the error text,
        // then 3dp.
        if (measurementError == null) {
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            Spacer(modifier = Modifier.height(4.dp))
            // Centred under the whole row rather than under one field, since the error covers both
            // values.
            Text(
                text = measurementError,
                modifier = Modifier.align(Alignment.CenterHorizontally).testTag("measurementErrorText"),
                color = LocaleTheme.colors.errorText,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(3.dp))
        }
    }
}
