package app.purchase.trial

import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.g_2
import dimension.SpreadDimension

/**
 * Constraint block that sizes an element with a "spread" dimension taken from reference.
 */
class ConstrainAsSpreadBlock(
    val reference: g_2
) : Function1<f_2, Unit> {
    override fun invoke(constrainScope: f_2) {
        f_2.a(constrainScope, reference)
        constrainScope.h(SpreadDimension.create(constrainScope.e, reference.g, 2, 4, "spread"))
    }
}
