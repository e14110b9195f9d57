/*
 * Draws the shared Button themed with the buttonIcon colors from LocaleTheme. Text, the optional
 * icon, the enabled flag, the interaction source and the click handler are passed through
 * unchanged.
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
 * The interaction source default is remembered, so it stays the same across recompositions at one
 * call site. onClick defaults to an empty lambda, so a button built with defaults does nothing
 * when clicked.
 */
@Composable
fun ButtonIcon(text: String,
               modifier: Modifier = androidx.compose.ui.Modifier,
               icon: Painter? = null,
               enabled: Boolean = true,
               flags: MutableInteractionSource? = remember { MutableInteractionSource() },
               onClick: (() -> Unit)? = { }) {

    // ButtonColors takes its values by position: container, content, then the disabled container
    // and disabled content.
    Button(
        modifier = modifier,
        text = text,
        icon = icon,
        enabled = enabled,
        onClick = onClick,
        flags = flags,
        colors = ButtonColors(
            LocaleTheme.colorsLocal.current.buttonIconContainer,
            LocaleTheme.colorsLocal.current.buttonIconContent,
            LocaleTheme.colorsLocal.current.buttonIconContainerDisabled,
            LocaleTheme.colorsLocal.current.buttonIconContentDisabled
        )
    )

}
