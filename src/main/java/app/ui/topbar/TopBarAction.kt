package app.ui.topbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * An action shown in a top bar.
 */
sealed class TopBarAction {
    /**
     * An icon button: the icon, its description, the click, whether it can be clicked and its tint. Its one caller
     * (the meal plan top bar) passes null for badge and testTag; neither is drawn.
     */
    data class IconAction(
        val icon: Painter,
        val contentDescription: String?,
        val onClick: () -> Unit,
        val enabled: Boolean,
        val badge: Any?,
        val tint: Color,
        val testTag: String?,
    ) : TopBarAction()
}
