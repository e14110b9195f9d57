/*
 * Constraint block that starts an element 32dp past emailIcon's end and centers it vertically in
 * the parent; ConstrainBelowBarrierLarge has the same links.
 */
package requestemail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowBarrier(
    val emailIcon: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        // Start and end follow the layout direction, so in right-to-left layouts the element lands
        // 32dp to the left of emailIcon.
        scope.start.linkTo(emailIcon.end, 32.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
