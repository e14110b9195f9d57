/*
 * Draws a text-only button through the shared Button component. The container and both disabled
 * colors come from the current LocaleTheme palette, and callers can change only the enabled
 * content color. A fixed test tag is appended to the caller's modifier so UI tests can find every
 * instance.
 */
package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import buttons.Button
import buttons.ButtonColors
import androidx.compose.ui.platform.testTag

@Composable
fun BaseButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Color = LocaleTheme.colorsLocal.current.buttonContentColor,
    shape: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    // The icon is always null here, and the interaction source remembered in the parameter default
    // is passed on as flags.
    Button(
        modifier = modifier.testTag("baseButtonTestTag"),
        text = text,
        enabled = enabled,
        icon = null,
        flags = shape,
        colors = ButtonColors(
            containerColor = LocaleTheme.colorsLocal.current.buttonContainerColor,
            contentColor = contentColor,
            disabledContainerColor = LocaleTheme.colorsLocal.current.buttonDisabledContainerColor,
            disabledContentColor = LocaleTheme.colorsLocal.current.buttonDisabledContentColor
        ),
        onClick = onClick
    )
}
