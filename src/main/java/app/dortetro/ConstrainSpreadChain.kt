/*
 * Makes an element fill the parent's width and the space from 12dp below anchorRef down to the
 * parent's bottom.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainSpreadChain(
    private val anchorRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchorRef.bottom, margin = 12.dp)
        val parentRef = scope.parent
        scope.start.linkTo(parentRef.start)
        scope.end.linkTo(parentRef.end)
        scope.bottom.linkTo(parentRef.bottom)
        // Both dimensions stretch to the linked edges instead of wrapping content. With a 600dp
        // parent and the anchor ending at 200dp, the height is 600 - 200 - 12 = 388dp.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
