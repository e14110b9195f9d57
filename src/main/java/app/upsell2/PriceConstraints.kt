/*
 * Places an element 8dp before refDiscount's start and centers it vertically on refPrice; with no
 * start link, it keeps its content width.
 */
package app.upsell2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PriceConstraints(
    private val refDiscount: ConstrainedLayoutReference,
    private val refPrice: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(refDiscount.start, 8.dp)
        scope.top.linkTo(refPrice.top)
        scope.bottom.linkTo(refPrice.bottom)
    }
}
