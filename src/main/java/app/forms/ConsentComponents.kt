/*
 * Shared building blocks for consent screens, all styled from the theme's composition locals: a
 * labeled checkbox row, a title text and a full-width button. Callers own the checked state, and
 * the row only reports requested changes through the callback.
 */
package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.compose.draw.clickable

object ConsentComponents {

    /**
     * Start, top and end are set, so the bottom padding is zero.
     */
    val ButtonPadding = PaddingValues(start = 20.dp, top = 24.dp, end = 20.dp)
    private val CheckboxPadding = 16.dp

    @Composable
    fun ConsentCheckbox(
        text: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val colors = LocaleTheme.colorsLocal.current

        // The row's click passes the inverse of checked, so with checked false the callback gets
        // true; nothing flips unless the caller updates checked.
        Row(
            modifier = modifier.clickable { onCheckedChange(!checked) },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The box gets the same callback as the row, so both report changes through one
            // handler.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = colors.checkboxChecked,
                    uncheckedColor = colors.checkboxUnchecked,
                ),
            )
            Text(
                text = text,
                color = colors.checkboxLabel,
                style = LocaleTheme.typographyLocal.current.subheadlineMedium
            )
        }
    }

    @Composable
    fun ConsentText(modifier: Modifier = Modifier, text: String) {
        Text(
            modifier = modifier,
            text = text,
            color = LocaleTheme.colorsLocal.current.titleText,
            style = LocaleTheme.typographyLocal.current.titleSmall,
        )
    }

    @Composable
    fun ConsentTextButton(
        text: String,
        onClick: () -> Unit,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
    ) {
        // Always fills the width, added on top of the caller's modifier.
        ButtonIcon(
            text = text,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            onClick = onClick,
        )
    }
}
