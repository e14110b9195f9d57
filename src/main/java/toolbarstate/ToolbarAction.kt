package toolbarstate

import androidx.compose.ui.graphics.painter.Painter

/**
 * A top bar action in the form the calorie settings screen names (written from its callers): an icon, its click and
 * its description.
 */
sealed class ToolbarAction {
    data class IconAction(
        val icon: Painter,
        val onClick: () -> Unit,
        val contentDescription: String?,
    ) : ToolbarAction()
}

/** The top bar style the calorie settings screen names: the toolbar's style. */
typealias TopAppBarStyle = toolbar.ToolbarStyle
