package bralero.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Links the end edge to the start of [anchor]. */
internal class ConstrainEndToAnchor(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Only the end edge is linked; other edges are left to the caller.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(anchor.start)
    }
}
