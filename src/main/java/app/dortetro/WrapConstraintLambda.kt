/*
 * Constraint block that centers an element vertically in the parent and horizontally between 28 dp
 * past target's end and 18 dp before the parent's end, wrapping its content in both dimensions.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class WrapConstraintLambda(
    val target: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(target.end, margin = 28.dp)
            end.linkTo(parent.end, margin = 18.dp)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }
}
