package actions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** An action of a top bar. */
sealed class TopBarAction {
    /** An icon button: the icon, its description, the click, whether it can be clicked, its tint. */
    data class Icon(
        val painter: Painter,
        val contentDescription: String?,
        val onClick: () -> Unit,
        val enabled: Boolean,
        val tint: Color,
    ) : TopBarAction()
}
