/*
 * Places a composable just below one anchor and links its end to the other anchor's end with a 5
 * dp margin.
 */
package app.onboarding.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PairedConstraintAction(
    val startAnchor: ConstrainedLayoutReference,
    val endAnchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(this.startAnchor.bottom)
        scope.end.linkTo(this.endAnchor.end, 5.dp)
    }
}
