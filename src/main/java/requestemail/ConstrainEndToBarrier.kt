/*
 * Constraint block that starts an element right at emailIcon's end with no margin and links only
 * its top to the parent top.
 */
package requestemail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndToBarrier(
    val emailIcon: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(emailIcon.end)
        // With no bottom link, the element is aligned to the top, not centered vertically like the
        // other blocks.
        scope.top.linkTo(scope.parent.top)
    }
}
