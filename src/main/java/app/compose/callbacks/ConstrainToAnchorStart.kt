/*
 * Constraint lambda that places a ConstraintLayout child directly above a given anchor, aligned to
 * the anchor's start and end edges.
 */
package app.compose.callbacks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToAnchorStart(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            with(constraints) { start.linkTo(anchor.start) }
            with(constraints) { end.linkTo(anchor.end) }
            // Only the bottom is linked vertically, so the child ends 20 dp above the anchor's top
            // and its own top is left unconstrained.
            with(constraints) { bottom.linkTo(anchor.top, 20.dp) }
        }
    }
}
