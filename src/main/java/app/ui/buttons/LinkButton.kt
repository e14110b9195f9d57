/*
 * Draws the shared Button with no icon as a link-style button. The container is transparent and a
 * one-dp border uses linkButtonBorder.
 */
package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.theme.LocaleTheme
import androidx.compose.ui.graphics.Color
import buttons.Button
import buttons.ButtonColors

/**
 * Only onClick lacks a default, and it may be null.
 */
@Composable
fun LinkButton(text: String,
               modifier: Modifier = androidx.compose.ui.Modifier,
               enabled: Boolean = true,
               flags: MutableInteractionSource? = remember { MutableInteractionSource() },
               onClick: (() -> Unit)?) {

    // The button is shown enabled or disabled as passed for enabled.
    Button(
        modifier = modifier,
        text = text,
        icon = null,
        enabled = enabled,
        onClick = onClick,
        flags = flags,
        border = BorderStroke(1.dp, LocaleTheme.colorsLocal.current.linkButtonBorder),
        colors = ButtonColors(
            Color.Transparent,
            LocaleTheme.colorsLocal.current.linkButtonContent,
            Color.Transparent,
            LocaleTheme.colorsLocal.current.linkButtonContentDisabled
        )
    )

}
