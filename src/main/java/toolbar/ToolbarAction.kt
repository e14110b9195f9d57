package toolbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** An action at the toolbar's end (written from its caller, the workout preview's screen sharing button). */
sealed class ToolbarAction {
    data class Icon(
        val icon: Painter,
        val contentDescription: String?,
        val onClick: () -> Unit,
        val tint: Color,
    ) : ToolbarAction()
}
