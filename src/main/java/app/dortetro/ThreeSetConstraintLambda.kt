/*
 * Constraint block that sets an element 30 dp below firstSet's bottom and spans it horizontally
 * between the end of secondSet and the start of thirdSet.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ThreeSetConstraintLambda(
    val firstSet: ConstrainedLayoutReference,
    val secondSet: ConstrainedLayoutReference,
    val thirdSet: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(firstSet.bottom, margin = 30.dp)
            start.linkTo(secondSet.end)
            end.linkTo(thirdSet.start)
        }
    }
}
