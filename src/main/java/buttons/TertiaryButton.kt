package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme

/**
 * A text-only button: transparent, borderless, in the link colour (written from its callers, the
 * privacy choices screen's opt-out and log-in buttons).
 */
@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = LocaleTheme.colorsLocal.current
    Button(
        onClick = onClick,
        modifier = modifier,
        text = text,
        icon = null,
        enabled = enabled,
        flags = null,
        colors = ButtonColors(
            Color.Transparent,
            colors.link,
            Color.Transparent,
            colors.buttonDisabledContentColor
        )
    )
}
