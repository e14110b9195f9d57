package toolbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * An item of a top bar: an icon drawn from [Icon.painter] that runs [Icon.onClick] while enabled.
 * The three parameters after [Icon.enabled] are passed as null by their callers, who name nothing
 * of them.
 */
sealed class ToolbarItem {
    data class Icon(
        val painter: Painter,
        val contentDescription: String?,
        val onClick: () -> Unit,
        val enabled: Boolean = true,
        val badge: Any? = null,
        val testTag: String? = null,
        val size: Any? = null,
        val tint: Color = Color.Unspecified,
    ) : ToolbarItem()
}
