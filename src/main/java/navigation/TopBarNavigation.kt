package navigation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** What a top bar's navigation slot shows. */
sealed class TopBarNavigation {
    /** An icon button: its picture, description, click and whether it takes clicks; optional tint, background and border. */
    data class Icon(
        val icon: Painter,
        val contentDescription: String,
        val onClick: () -> Unit,
        val enabled: Boolean,
        val tint: Color?,
        val background: Color?,
        val border: Color?,
    ) : TopBarNavigation()
}
