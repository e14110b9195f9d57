/*
 * Renders the filled call to action by passing this theme's four colours to the shared Button,
 * with icon and flags left null.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme

/**
 * The screen's main call to action: a filled button in the primary colour.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = LocaleTheme.colorsLocal.current
    // Going by their names, the colours are the primary fill and its inverse content when enabled,
    // then the theme's disabled container and content colours for enabled = false.
    Button(
        onClick = onClick,
        modifier = modifier,
        text = text,
        icon = null,
        enabled = enabled,
        flags = null,
        colors = ButtonColors(
            colors.buttonPrimary,
            colors.buttonInverse,
            colors.buttonDisabledContainerColor,
            colors.buttonDisabledContentColor
        )
    )
}
