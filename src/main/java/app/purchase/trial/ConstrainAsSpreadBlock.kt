/*
 * Constraint lambda for one layout reference, applied by invoking it with that element's
 * ConstrainScope.
 */
package app.purchase.trial

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import dimension.SpreadDimension

class ConstrainAsSpreadBlock(
    val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        ConstrainScope.a(constrainScope, reference)
        // The numbers 2 and 4 and the "spread" label are fixed literals, not derived from input.
        constrainScope.h(SpreadDimension.create(constrainScope.e, reference.g, 2, 4, "spread"))
    }
}
