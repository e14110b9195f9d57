/*
 * Constraint block that places an element 30 dp below the bottom of leftSet, with its start pinned
 * to the end of rightSet and its end to the parent's end.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChainConstraintLambda(
    val leftSet: ConstrainedLayoutReference,
    val rightSet: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(leftSet.bottom, margin = 30.dp)
            start.linkTo(rightSet.end)
            end.linkTo(parent.end)
        }
    }
}
