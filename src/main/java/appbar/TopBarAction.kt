package appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * One action at the end of a top bar (written from its callers): a drawn icon with its own look, a
 * tinted icon with a description, or a composed image such as the user's avatar.
 */
sealed class TopBarAction {
    data class CustomAction(val icon: Painter, val onClick: () -> Unit) : TopBarAction()

    data class IconAction(
        val icon: Painter,
        val contentDescription: String?,
        val onIconClick: () -> Unit,
        val tint: Color = Color.Unspecified,
    ) : TopBarAction()

    data class ImageAction(val image: @Composable () -> Unit, val onImageClick: () -> Unit) : TopBarAction()
}
