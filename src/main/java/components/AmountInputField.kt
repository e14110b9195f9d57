/*
 * Shows an amount as a text field with its unit label after it. The field passes on only text that
 * the fraction-digit pattern accepts, with a comma turned into a dot. The unit label is a separate
 * clickable text.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal

/**
 * A number field for an amount with its unit after it (the edit meal screen's amount row). Input
 * with more than [maxFractionDigits] decimals is not taken; a tap on the unit runs [onUnitClick].
 * Written from that caller alone; [minValue] is the lowest amount it names (0).
 */
@Composable
fun AmountInputField(
    amount: String,
    onAmountChange: (String) -> Unit,
    modifier: Modifier,
    onUnitClick: () -> Unit,
    unit: String,
    maxFractionDigits: Int,
    minValue: Int,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
) {
    // A typed value passes only if the whole of it matches. With maxFractionDigits 2, "3,25"
    // passes and reaches the caller as "3.25", while "3.255" is dropped. The empty string passes,
    // so the field can be cleared.
    val pattern = if (maxFractionDigits == 0) Regex("\\d*") else Regex("\\d*([.,]\\d{0,$maxFractionDigits})?")
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The field shows whatever amount the caller holds, so a rejected edit leaves the old text
        // in place. The Decimal keyboard is asked for only when fractions are allowed.
        BasicTextField(
            value = amount,
            onValueChange = { if (pattern.matches(it)) onAmountChange(it.replace(',', '.')) },
            modifier = modifier
                .width(80.dp)
                .focusRequester(focusRequester),
            textStyle = typographyLocal.current.bodyLarge.copy(color = colorsLocal.current.textPrimary, textAlign = TextAlign.End),
            keyboardOptions = KeyboardOptions(keyboardType = if (maxFractionDigits == 0) KeyboardType.Number else KeyboardType.Decimal),
            singleLine = true,
            interactionSource = interactionSource,
        )
        // The unit sits 4dp after the end-aligned field, and its click runs onUnitClick apart from
        // the field.
        Text(
            text = unit,
            modifier = Modifier
                .clickable(onClick = onUnitClick)
                .padding(start = 4.dp),
            color = colorsLocal.current.textSecondary,
            style = typographyLocal.current.bodyLarge,
        )
    }
}
