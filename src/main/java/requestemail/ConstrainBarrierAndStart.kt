/*
 * Constraint block that centers an element vertically in the parent and puts its end at the start
 * of the given reference, so it sits just before that element.
 */
package requestemail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBarrierAndStart(
    val barrier: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // Only the end is linked, with no margin, so the element touches barrier's start and its
        // own start side stays free.
        scope.end.linkTo(barrier.start)
    }
}
