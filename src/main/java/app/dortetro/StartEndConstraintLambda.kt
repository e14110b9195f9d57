/*
 * Constraint block that sets an element 30 dp below startSet's bottom and spans it horizontally
 * from the parent's start to endSet's start.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartEndConstraintLambda(
    val startSet: ConstrainedLayoutReference,
    val endSet: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(startSet.bottom, margin = 30.dp)
            start.linkTo(parent.start)
            end.linkTo(endSet.start)
        }
    }
}
