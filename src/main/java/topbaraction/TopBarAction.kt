package topbaraction

import androidx.compose.ui.graphics.painter.Painter
import app.ui.components3.NavAction

/** The top bars' actions (written from the home gym stories' top bar): built as the design system's NavAction. */
object TopBarAction {
    /** An icon action: [painter] described by [contentDescription], running [onClick] when [enabled]. */
    fun IconAction(painter: Painter, contentDescription: String, onClick: () -> Unit, enabled: Boolean): NavAction.IconAction =
        NavAction.IconAction(icon = painter, contentDescription = contentDescription, onClick = onClick, enabled = enabled)
}
