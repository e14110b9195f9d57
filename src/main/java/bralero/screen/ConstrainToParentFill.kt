/*
 * Pins every edge of the constrained composable to the same edge of its parent; it is a stateless
 * object, so one instance serves every caller.
 */
package bralero.screen

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentFill : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            constrainAs.parent.start,
        )
        constrainAs.end.linkTo(
            constrainAs.parent.end,
        )
        constrainAs.top.linkTo(
            constrainAs.parent.top,
        )
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom,
        )
    }
}
