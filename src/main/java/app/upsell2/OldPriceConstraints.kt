/*
 * Constraint block for a row element that starts at the parent's start and sits 4dp below
 * refTitle.
 */
package app.upsell2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class OldPriceConstraints(
    private val refTitle: ConstrainedLayoutReference,
    private val refOldPrice: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(refTitle.bottom, 4.dp)
        scope.end.linkTo(refOldPrice.start, 4.dp)
        // fillToConstraints stretches the width up to 4dp before refOldPrice, so the element
        // shrinks instead of overlapping it.
        scope.width = Dimension.fillToConstraints
    }
}
