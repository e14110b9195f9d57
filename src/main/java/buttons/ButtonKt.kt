package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth

/**
 * Reference modifier: a labelled button keeps its modifier as it is when that modifier
 * already holds an element of the same class, otherwise `modifier.fillMaxWidth(1f)` is applied.
 */
val wrapContentWidthReference: Modifier = Modifier.wrapContentWidth()

/**
 * Button showing an optional [text] and [icon].
 *
 * @param onClick called when the user clicks the button
 * @param modifier the Modifier applied to this button
 * @param enabled selects the enabled or the disabled colors of [colors] and is passed on to the surface
 * @param flags the interaction source passed on to the surface
 * @param border the border drawn around the container
 * @param colors [ButtonColors] used for the container and content in enabled and disabled states
 * @param variant not used by the button itself
 */
@Composable
fun Button(
    onClick: (() -> Unit)?,
    modifier: Modifier,
    text: String?,
    icon: Painter?,
    contentDescription: String? = null,
    enabled: Boolean,
    flags: MutableInteractionSource?,
    border: BorderStroke? = null,
    colors: ButtonColors,
    variant: Int = 2,
) {
    // The content color follows enabled the same way the container color does below.
    val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
    // A labelled button passes 168f and 48f to defaultMinSize. An icon-only button passes 48f and 48f.
    val modifierWithWidth = if (text != null) {
        // The check runs on every call against the caller's modifier, so changing modifier can
        // switch between the unchanged and wrapped forms.
        val hasWrapContentWidth = wrapContentWidthReference.any { modifier.any(SameModifierClass(it)) }
        (if (hasWrapContentWidth) modifier else modifier.fillMaxWidth(1f)).defaultMinSize(Dp(168f), Dp(48f))
    } else {
        modifier.defaultMinSize(Dp(48f), Dp(48f))
    }
    // Both elevations are zero, so a given border is the only outline drawn around the shape.
    Surface(
        onClick = onClick ?: {},
        modifier = modifierWithWidth.semantics { role = Role.Button },
        enabled = enabled,
        shape = RoundedCornerShape(50),
        color = if (enabled) colors.containerColor else colors.disabledContainerColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = border,
        interactionSource = flags,
    ) {
        // The content gets the already-resolved color, so it needs no enabled flag.
        ButtonContent(text, icon, contentDescription, contentColor)
    }
}

@Composable
fun ButtonContent(
    label: String?,
    icon: Painter?,
    contentDescription: String? = null,
    contentColor: Color,
) {
    label?.let {
        // With an icon, the label comes before it with 8 dp start and 16 dp end padding.
        // Label-only text uses 12 dp on both sides.
        if (icon != null) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .then(Modifier.fillMaxWidth(1f)),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                color = contentColor,
            )
            Icon(
                painter = icon,
                tint = contentColor,
                modifier = Modifier,
                contentDescription = contentDescription,
            )
        } else {
            Text(
                text = label,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .then(Modifier.fillMaxWidth(1f)),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                color = contentColor,
            )
        }
    }
}
