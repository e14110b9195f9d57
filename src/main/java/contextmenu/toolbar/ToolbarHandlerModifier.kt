/*
 * Appends a toolbar handler element built from the requester, the two optional show callbacks and
 * the bounds function, and offers a helper that rebuilds a rect at a shifted origin.
 */
package contextmenu.toolbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Rect as Rect2
import geometry3.RectFactory

internal fun Modifier.toolbarHandler(
    requester: ToolbarRequester,
    beforeShow: (suspend () -> Unit)?,
    afterShow: (suspend () -> Unit)?,
    boundsProvider: (LayoutCoordinates) -> Rect2?,
): Modifier =
    this then ToolbarHandlerModifierElement(requester, beforeShow, afterShow, boundsProvider)

internal fun rectInRoot(rect: Rect2, from: LayoutCoordinates, to: LayoutCoordinates): Rect2 {
    return if (from.d() && to.d()) {
        val fromOriginInRoot = from.positionInRoot()
        val relativeToDestination = app.chart.E(fromOriginInRoot, rect.topLeft)
        RectFactory.fromOffsetAndSize(relativeToDestination, rect.size)
    } else {
        // If either check fails the result is Rect2.Zero rather than a partially computed rect.
        Rect2.Zero
    }
}
