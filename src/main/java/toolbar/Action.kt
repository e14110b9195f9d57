package toolbar

import androidx.compose.ui.graphics.painter.Painter
import styles.IconClickStyle

/**
 * A top bar action (written from its callers): an icon with its description, its click (none
 * leaves it inert), whether it is enabled, an optional badge, its click style and test tag.
 */
sealed class Action {
    data class IconAction(
        val painter: Painter,
        val contentDescription: String?,
        val onClick: (() -> Unit)?,
        val enabled: Boolean,
        val badge: Any?,
        val style: IconClickStyle?,
        val testTag: String?,
    ) : Action()
}

/** The toolbar item the app top bar draws for this action. */
fun Action.IconAction.toToolbarItem(): ToolbarItem = ToolbarItem.Icon(
    painter = painter,
    contentDescription = contentDescription,
    onClick = onClick ?: {},
    enabled = enabled,
    badge = badge,
    testTag = testTag,
)
