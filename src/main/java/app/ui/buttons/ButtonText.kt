/*
 * Draws the shared Button as an outlined text button. The container is transparent and a one-dp
 * border takes its color from LocaleTheme, chosen by the enabled flag.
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
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun ButtonText(text: String,
               modifier: Modifier = androidx.compose.ui.Modifier,
               icon: Painter? = null,
               enabled: Boolean = true,
               flags: MutableInteractionSource? = remember { MutableInteractionSource() },
               onClick: (() -> Unit)?) {

    // The border is a fixed BorderStroke and is not part of ButtonColors, so its disabled color
    // has to be chosen here. For example, enabled = false uses textButtonBorderDisabled.
    val borderColor = if (enabled) {
        LocaleTheme.colorsLocal.current.textButtonBorder
    } else {
        LocaleTheme.colorsLocal.current.textButtonBorderDisabled
    }

    // Both container slots are Color.Transparent, so only the border and the content color change
    // between the enabled and disabled states.
    Button(
        modifier = modifier,
        text = text,
        icon = icon,
        enabled = enabled,
        onClick = onClick,
        flags = flags,
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonColors(
            Color.Transparent,
            LocaleTheme.colorsLocal.current.textButtonContent,
            Color.Transparent,
            LocaleTheme.colorsLocal.current.textButtonContentDisabled
        )
    )

}
