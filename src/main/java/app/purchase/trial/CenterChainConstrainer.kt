/*
 * A reusable ConstraintLayout constraint block that pins a child's top to the parent's top and
 * centers it horizontally on the anchor given at construction.
 */
package app.purchase.trial

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenterChainConstrainer(val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrains: ConstrainScope) {
        constrains.apply {
            top.linkTo(parent.top)
            centerHorizontallyTo(anchor)
        }
    }
}
