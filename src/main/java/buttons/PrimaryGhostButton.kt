/*
 * Holds three more forms over the shared Button: a ghost button, a SecondaryButton with a
 * caller-chosen text colour, and a PrimaryButton overload. The first two pass Color.Transparent in
 * the first and third colour slots, so neither shows a fill, enabled or disabled. Only the
 * coloured SecondaryButton adds the theme's 1dp border. The overload takes isEnabled instead of
 * enabled and forwards to the PrimaryButton that takes enabled.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme

/**
 * A [PrimaryButton] without its container: transparent, borderless, in the primary button's
 * content colour.
 */
@Composable
fun PrimaryGhostButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = LocaleTheme.colorsLocal.current
    // No border is passed here, which is all that sets this apart from the plain SecondaryButton.
    Button(
        onClick = onClick,
        modifier = modifier,
        text = text,
        icon = null,
        enabled = enabled,
        flags = null,
        colors = ButtonColors(
            Color.Transparent,
            colors.buttonContent,
            Color.Transparent,
            colors.buttonDisabledContentColor
        )
    )
}

/** A [SecondaryButton] whose text is drawn in [color]. */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = LocaleTheme.colorsLocal.current
    // The caller's colour fills only the enabled content slot. A disabled button falls back to the
    // theme's disabled content colour, so the custom colour does not show then.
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
            color,
            Color.Transparent,
            colors.buttonDisabledContentColor
        )
    )
}

/** A [PrimaryButton] under the enabled flag's other name. */
@Composable
fun PrimaryButton(
    text: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The named enabled argument matches only the PrimaryButton that declares enabled, so this
    // call forwards to it and does not call itself.
    PrimaryButton(text = text, modifier = modifier, enabled = isEnabled, onClick = onClick)
}
