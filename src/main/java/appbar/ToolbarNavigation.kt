package appbar

import androidx.compose.ui.graphics.painter.Painter

/**
 * The toolbar's navigation in the form the calorie search screen gives it (written from that caller): an
 * icon with its description, run by [Icon.onClick] while [Icon.enabled].
 */
sealed class ToolbarNavigation {
    class Icon(
        val painter: Painter,
        val contentDescription: String?,
        val onClick: () -> Unit,
        val enabled: Boolean,
    ) : ToolbarNavigation()
}

/** Plain: the toolbar on the screen's background. */
enum class ToolbarStyle { Plain }
