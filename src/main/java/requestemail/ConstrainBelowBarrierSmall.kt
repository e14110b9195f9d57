/*
 * Constraint block that centers an element vertically and starts it after emailIcon's end, like
 * the 32dp variants.
 */
package requestemail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowBarrierSmall(
    val emailIcon: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        // The gap is 16dp here, half the margin used by ConstrainBelowBarrier and
        // ConstrainBelowBarrierLarge.
        scope.start.linkTo(emailIcon.end, 16.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
