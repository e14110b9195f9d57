/*
 * Draws the shared Button with the iconButton theme colors and an optional text and icon. It
 * requires either text or a content description. The inverted flag swaps only the two content
 * colors, and the container colors stay the same.
 */
package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.theme.LocaleTheme
import buttons.Button
import buttons.ButtonColors
import androidx.compose.ui.graphics.painter.Painter

/**
 * Message for the IllegalArgumentException thrown when both text and contentDescription are null.
 */
private const val Reason3 = "Missing contentDescription for icon-only ButtonSecondary, please pass content description or text"

/**
 * Secondary button that may show only an icon; needs a content description when there is no text.
 *
 * @inverted switches the content colors
 */
@Composable
fun IconButton(modifier: Modifier = androidx.compose.ui.Modifier,
               text: String? = null,
               icon: Painter? = null,
               contentDescription: String? = null,
               enabled: Boolean = true,
               inverted: Boolean = false,
               flags: MutableInteractionSource? = remember { MutableInteractionSource() },
               onClick: () -> Unit) {

    // Picks the enabled content color. For example, inverted = true uses
    // iconButtonContentInverted.
    val iconColor = if (inverted) {
        LocaleTheme.colorsLocal.current.iconButtonContentInverted
    } else {
        LocaleTheme.colorsLocal.current.iconButtonContent
    }
    // Picks the disabled content color using the same inverted rule.
    val disabledIconColor = if (inverted) {
        LocaleTheme.colorsLocal.current.iconButtonContentDisabledInverted
    } else {
        LocaleTheme.colorsLocal.current.iconButtonContentDisabled
    }

    // The check runs during composition, before Button is called. Only text and contentDescription
    // are checked, not icon. For example, IconButton(icon = p, onClick = {}) throws, while passing
    // contentDescription = "x" or any non-null text draws the button, even with no icon.
    if (text == null && contentDescription == null) {
        throw IllegalArgumentException(Reason3)
    }

    // contentDescription is passed only from this wrapper. The container colors ignore inverted,
    // and the content colors come from the two choices above.
    Button(modifier = modifier,
        text = text,
        icon = icon,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = onClick,
        flags = flags,
        colors = ButtonColors(
            LocaleTheme.colorsLocal.current.iconButtonContainer,
            iconColor,
            LocaleTheme.colorsLocal.current.iconButtonContainerDisabled,
            disabledIconColor
        )
    )

}
