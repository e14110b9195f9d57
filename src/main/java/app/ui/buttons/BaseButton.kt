package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import app.ui.interop.rememberScreenFlags
import buttons.Button
import buttons.ButtonColors
import flags.ScreenFlags
import semantics.testTag

/**
 * Callers can override only the enabled content color. Container and both disabled colors always
 * come from the theme, and the test tag is always added to the caller's modifier.
 */
@Composable
fun BaseButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Long = LocaleTheme.colorsLocal.current.buttonContentColor,
    shape: ScreenFlags = rememberScreenFlags(),
    onClick: () -> Unit = {},
) {
    Button(
        modifier = modifier.testTag("baseButtonTestTag"),
        text = text,
        enabled = enabled,
        shape = shape,
        colors = ButtonColors(
            containerColor = LocaleTheme.colorsLocal.current.buttonContainerColor,
            contentColor = contentColor,
            disabledContainerColor = LocaleTheme.colorsLocal.current.buttonDisabledContainerColor,
            disabledContentColor = LocaleTheme.colorsLocal.current.buttonDisabledContentColor
        ),
        onClick = onClick
    )
}
