/*
 * Constraint lambda that places a ConstraintLayout child directly beneath a given anchor, aligned
 * to the anchor's start and end edges.
 */
package app.compose.callbacks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToAnchorEnd(private val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            with(ref) { start.linkTo(anchor.start) }
            with(ref) { end.linkTo(anchor.end) }
            // The 20 dp margin is the gap between the anchor's bottom and this child's top.
            with(ref) { top.linkTo(anchor.bottom, 20.dp) }
        }
    }
}
