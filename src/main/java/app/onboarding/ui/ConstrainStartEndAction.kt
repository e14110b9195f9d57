/*
 * Links a composable's start to the start of one anchor with a 20 dp margin and aligns its
 * baseline with a second anchor; its end and vertical edges are not constrained here.
 */
package app.onboarding.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartEndAction(
    val startAnchor: ConstrainedLayoutReference,
    val endAnchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            this.startAnchor.start,
            20.dp
        )
        scope.baseline.linkTo(this.endAnchor.baseline)
    }
}
