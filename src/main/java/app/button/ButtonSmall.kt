package app.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType

/**
 * The design system's small button. Like the app bar's small-button action, every type is drawn
 * with the small button's own colours.
 */
@Composable
fun ButtonSmall(
    type: ButtonSmallType,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
) {
    app.ui.buttons.ButtonSmall(
        text = text, modifier = modifier, enabled = enabled,
        flags = interactionSource ?: remember { MutableInteractionSource() }, onClick = onClick,
    )
}
