/*
 * Renders a medium pill-shaped clickable button whose colors and border come from its
 * ButtonMediumType. It is a 40dp square when there is no label and wraps the label's width
 * otherwise. The size modifier comes first, then the caller's modifier, a 40dp minimum height and
 * a Button role. The resulting chain goes to a Material 3 Surface, which handles clicks, enabled
 * state and the interaction source.
 */
package app.compose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.button.medium.ButtonMediumType

/**
 * Represents a visual button of medium size.
 */
@Composable
public fun ButtonMedium(
    type: ButtonMediumType,
    modifier: Modifier = Modifier,
    labelText: String? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // There are two cases:
    // 1. Button has text inside - width wraps its content.
    // 2. Button has icon only - should fit into a square.
    val sizeModifier = if (labelText == null) {
        Modifier.size(40.dp)
    } else {
        Modifier.wrapContentWidth()
    }
    val contentColor = type.getContentColor()
    // Whatever the caller's modifier sets, heightIn keeps the button at least 40dp tall, and the
    // semantics block marks it as a button for accessibility.
    val buttonModifier = sizeModifier
        .then(modifier)
        .heightIn(min = 40.dp)
        .semantics {
            role = Role.Button
        }
    val shape = CircleShape
    val containerColor = type.getContainerColor()
    val border = type.getBorder()
    Surface(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = shape,
        color = containerColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = border,
        interactionSource = interactionSource
    ) {
        // A null labelText is passed through for the icon-only case.
        ButtonTextRenderer(labelText = labelText, contentColor = contentColor)
    }
}
