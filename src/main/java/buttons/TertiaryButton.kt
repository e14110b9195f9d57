package buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme

/**
 * The least prominent button: text only, in [color] (the theme's button content colour unless
 * given), with no container or border (written from its callers: the scales debug form, the privacy
 * choices screen's opt-out and log-in buttons).
 */
@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocaleTheme.colorsLocal.current.buttonContent,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text, color = color)
    }
}
