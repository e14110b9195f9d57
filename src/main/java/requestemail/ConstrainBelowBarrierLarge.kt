/*
 * Constraint block with the same links as ConstrainBelowBarrier: the element starts 32dp after
 * emailIcon's end and is centered vertically in the parent.
 */
package requestemail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowBarrierLarge(
    val emailIcon: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        // Changing this margin changes only this variant, because the 32dp is written separately
        // in each block.
        scope.start.linkTo(emailIcon.end, 32.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
