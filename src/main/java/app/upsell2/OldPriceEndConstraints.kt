/*
 * Pins an element to the parent's end and centers it vertically on refPrice by linking both its
 * top and bottom there.
 */
package app.upsell2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OldPriceEndConstraints(private val refPrice: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(refPrice.top)
        scope.bottom.linkTo(refPrice.bottom)
    }
}
