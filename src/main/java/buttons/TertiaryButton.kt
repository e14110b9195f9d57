package buttons

<<<<<<< HEAD
=======
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
>>>>>>> scales25
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme

/**
<<<<<<< HEAD
 * A text-only button: transparent, borderless, in the link colour (written from its callers, the
 * privacy choices screen's opt-out and log-in buttons).
=======
 * The least prominent button: text only, in [color] (the theme's button content colour unless
 * given), with no container or border.
>>>>>>> scales25
 */
@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
<<<<<<< HEAD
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
=======
    color: Color = LocaleTheme.colorsLocal.current.buttonContent,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text, color = color)
    }
>>>>>>> scales25
}
