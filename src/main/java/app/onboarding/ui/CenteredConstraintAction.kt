/*
 * Centers a composable horizontally in the parent with a 0.45 bias, slightly toward the start, and
 * aligns its text baseline with the anchor's baseline.
 */
package app.onboarding.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenteredConstraintAction(
    val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val heightReference = scope.parent
        scope.linkTo(
            heightReference.start,
            heightReference.end,
            bias = 0.45f
        )
        scope.baseline.linkTo(this.anchor.baseline)
    }
}
