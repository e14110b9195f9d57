/*
 * Draws the shared Button with no icon, themed with the smallButton colors from LocaleTheme.
 */
package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.theme.LocaleTheme
import buttons.Button
import buttons.ButtonColors

/**
 * Callers must pass modifier, enabled and onClick because they have no defaults, though modifier
 * and onClick may be null.
 */
@Composable
fun ButtonSmall(text: String,
                modifier: Modifier?,
                enabled: Boolean,
                flags: MutableInteractionSource? = remember { MutableInteractionSource() },
                onClick: (() -> Unit)?) {

    // The theme colors are read once and used for all four color slots.
    val colors = LocaleTheme.colorsLocal.current

    // A null modifier falls back to the empty Modifier.
    Button(
        modifier = modifier ?: Modifier,
        text = text,
        icon = null,
        enabled = enabled,
        onClick = onClick,
        flags = flags,
        colors = ButtonColors(
            colors.smallButtonContainer,
            colors.smallButtonContent,
            colors.smallButtonContainerDisabled,
            colors.smallButtonContentDisabled
        )
    )

}
