package navigation

import androidx.compose.ui.graphics.painter.Painter

/** A toolbar's navigation icon in the form the edit meal screen builds it. */
sealed class ToolbarIcon {
    /** An image icon: its painter, description, click and whether it is mirrored in right-to-left layouts. */
    data class Image(
        val painter: Painter,
        val contentDescription: String?,
        val onClick: () -> Unit,
        val autoMirrored: Boolean,
    ) : ToolbarIcon()
}
