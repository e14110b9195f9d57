package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.PrimaryButton

/**
 * The call to action of a screen in the brand colour scheme (written from its caller, the registration screen); the
 * theme holds no brand colour of its own, so it is drawn as the primary button.
 */
@Composable
fun BrandButton(
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) = PrimaryButton(text = text, modifier = modifier, enabled = isEnabled, onClick = onClick)
