/*
 * Stretches an element over the whole parent: every edge is linked to the parent, and both
 * dimensions fill those constraints regardless of the content's own size.
 */
package app.dortetro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainSpreadTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        scope.top.linkTo(parentRef.top)
        scope.start.linkTo(parentRef.start)
        scope.end.linkTo(parentRef.end)
        scope.bottom.linkTo(parentRef.bottom)
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
