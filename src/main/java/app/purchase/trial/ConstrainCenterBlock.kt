/*
 * Constraint lambda for one layout reference; its body runs with the given ConstrainScope as
 * receiver, so the bare d and c.d are read from that scope.
 */
package app.purchase.trial

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable

class ConstrainCenterBlock(
    val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            VerticalAnchorable.a(d, c.d, 0.0f, 6)
            ConstrainScope.c(this, reference)
        }
    }
}
