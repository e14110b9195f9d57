/*
 * Draws a single-line numeric input with a unit label, an optional underline and an optional
 * message below it. numericalTextFieldWithUnit lays out the frame, and numericalTextField handles
 * the input itself. The caller holds the text. Each edit is checked against a pattern built from
 * NumberFormat2, and only matching values reach the caller's onValueChange. Non-matching edits are
 * dropped, so the shown value stays as it was. The only local state is whether the field has
 * focus, which decides whether the placeholder is shown. Pressing Done on the keyboard hands the
 * current text to onDone.
 */
package app.measure

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.measure.NumberFormat2.Decimal
import app.measure.NumberFormat2.NoFormat
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Any non-null supportingText is treated as an error: it turns the underline to the error colour
 * and is shown in the error text style.
 */
@Composable
fun numericalTextFieldWithUnit(
    text: TextFieldValue,
    unit: String,
    placeholderText: String,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: (String) -> Unit = {},
    focusRequester: FocusRequester = FocusRequester(),
    supportingText: String? = null,
    enabled: Boolean = true,
    numberFormat: NumberFormat2 = NoFormat,
    textStyle: TextStyle = LocalAppTypography.current.inputText,
    unitStyle: TextStyle = LocalAppTypography.current.unitText,
    textAlign: TextAlign = TextAlign.Center,
    reserveSupportingSpace: Boolean = true,
    showUnderline: Boolean = true,
    compact: Boolean = false
): Unit = run {
    // The Max intrinsic width lets the column grow to the full row width, so the centred message
    // below spans the unit labels as well as the field.
    Column(
        modifier = modifier.width(IntrinsicSize.Max)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Invisible copy of the unit balances the visible one on the other side
            Text(
                text = unit,
                modifier = Modifier.alpha(0F),
                textAlign = textAlign,
                style = unitStyle
            )
            Spacer(modifier = Modifier.width(3.dp))
            // With the Min intrinsic width, the divider below takes the width of the text field,
            // which is at least 114.dp, instead of stretching further.
            Column(modifier = Modifier.width(IntrinsicSize.Min)) {
                numericalTextField(
                    text = text,
                    placeholderText = placeholderText,
                    modifier = Modifier.wrapContentWidth().widthIn(min = 114.dp),
                    onValueChange = onValueChange,
                    onDone = onDone,
                    focusRequester = focusRequester,
                    enabled = enabled,
                    numberFormat = numberFormat,
                    textStyle = textStyle,
                    textAlign = textAlign
                )
                // When showUnderline is false, the error state is shown only by the message text.
                if (showUnderline) {
                    val dividerColor = if (supportingText != null) {
                        LocalAppColors.current.dividerError
                    } else {
                        LocalAppColors.current.divider
                    }
                    HorizontalDivider(color = dividerColor)
                }
            }
            Spacer(modifier = Modifier.width(3.dp))
            // This unit label is pushed down by top padding of 28.dp, or 24.dp when compact. The
            // hidden copy on the left has no such padding.
            Text(
                text = unit,
                modifier = Modifier
                    .padding(top = if (compact) 24.dp else 28.dp)
                    .testTag("measurementMetricsSystemText"),
                style = unitStyle
            )
        }
        // With a message, the space below the row is 4.dp, then the message, then 3.dp. Without
        // one, 24.dp is reserved in its place unless reserveSupportingSpace is false, in which
        // case nothing is added.
        if (supportingText != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = supportingText,
                modifier = Modifier.fillMaxWidth(1F).testTag("measurementErrorText"),
                color = LocalAppColors.current.errorText,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.errorText
            )
            Spacer(modifier = Modifier.height(3.dp))
        } else if (reserveSupportingSpace) {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun numericalTextField(
    text: TextFieldValue,
    placeholderText: String,
    modifier: Modifier,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: (String) -> Unit,
    focusRequester: FocusRequester,
    enabled: Boolean,
    numberFormat: NumberFormat2 = NoFormat,
    textStyle: TextStyle = LocalAppTypography.current.inputText,
    textAlign: TextAlign = TextAlign.Center
): Unit = run {
    // Set from onFocusChanged and read only by the placeholder check in the decoration box.
    var isFocused by remember { mutableStateOf(false) }
    // The pattern is rebuilt only when numberFormat changes. For Decimal with integerPartLength 3
    // and decimalPartLength 2, "12.5", "." and "" are accepted, while "1234" and "1.234" are
    // rejected. NoFormat accepts digits only, so "1.5" is rejected.
    val regex = remember(numberFormat) {
        when (numberFormat) {
            is Decimal ->
                Regex(pattern = "^\\d{0,${numberFormat.integerPartLength}}(?:\\.\\d{0,${numberFormat.decimalPartLength}})?$")

            NoFormat ->
                Regex(pattern = "^\\d*$")
        }
    }
    // Cursor is drawn only in the middle band of its width
    val cursorBrush = Brush.horizontalGradient(
        0F to Color.Transparent,
        0.2F to Color.Transparent,
        0.2F to LocalAppColors.current.cursor,
        0.8F to LocalAppColors.current.cursor,
        0.8F to Color.Transparent,
        1F to Color.Transparent
    )
    // The Done action passes text.text, which is the value last given by the caller. A rejected
    // edit is therefore never sent to onDone.
    BasicTextField(
        value = text,
        onValueChange = {
            if (it.text.matches(regex = regex)) {
                // Edits that do not match are never forwarded. Because value comes from the
                // caller, the field keeps showing the previous accepted text.
                onValueChange(it)
            }
        },
        modifier = modifier
            .testTag("measurementInputText")
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused },
        enabled = enabled,
        textStyle = textStyle.copy(textAlign = textAlign),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { onDone(text.text) }),
        maxLines = 1,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) {
                // The placeholder appears only when the text is empty and the field is unfocused,
                // so it disappears as soon as the user taps in. It shares the field's style and
                // alignment so the two line up.
                if (text.text.isEmpty() && !isFocused) {
                    Text(
                        text = placeholderText,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = textAlign,
                        style = textStyle
                    )
                }
                // The inner field is always composed, even while the placeholder is shown, so it
                // stays focusable and keeps its place in the box.
                innerTextField()
            }
        }
    )
}
