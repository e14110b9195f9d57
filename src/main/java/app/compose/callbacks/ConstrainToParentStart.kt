/*
 * Singleton constraint lambda that centers a ConstraintLayout child in its parent by linking each
 * of its four edges to the parent's matching edge.
 */
package app.compose.callbacks

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentStart : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            with(ref) { start.linkTo(parent.start) }
            with(ref) { end.linkTo(parent.end) }
            with(ref) { top.linkTo(parent.top) }
            with(ref) { bottom.linkTo(parent.bottom) }
        }
    }
}
