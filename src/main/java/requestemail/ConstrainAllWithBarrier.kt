/*
 * Constraint block that links top, bottom and end to the parent, so the element is centered
 * vertically against the end edge with its start left free.
 */
package requestemail

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAllWithBarrier : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
