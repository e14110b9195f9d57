/*
 * Draws the outlined alternative: the shared Button with a 1dp border in the theme's button border
 * colour and no fill.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * The alternative to a [PrimaryButton]: outlined, with a transparent container.
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = LocaleTheme.colorsLocal.current
    // These are the same colours PrimaryGhostButton passes, so the border alone sets the two
    // apart. A colour change meant for both must be made in both places.
    Button(
        onClick = onClick,
        modifier = modifier,
        text = text,
        icon = null,
        enabled = enabled,
        flags = null,
        border = BorderStroke(1.dp, colors.buttonBorder),
        colors = ButtonColors(
            Color.Transparent,
            colors.buttonContent,
            Color.Transparent,
            colors.buttonDisabledContentColor
        )
    )
}
