/*
 * Constraint block that links all four edges of an element to the matching edges of one reference,
 * which centers the element on that reference's bounds on both axes.
 */
package app.dortetro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CopyAnchorsConstraintLambda(
    val constraints: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(constraints.start)
            end.linkTo(constraints.end)
            top.linkTo(constraints.top)
            bottom.linkTo(constraints.bottom)
        }
    }
}
