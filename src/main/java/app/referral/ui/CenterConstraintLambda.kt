/*
 * Constraint block for a ConstraintLayout child, called with a ConstrainScope; it links all four
 * edges to the parent, with a 64dp margin only on the start edge.
 */
package app.referral.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class CenterConstraintLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a ConstrainScope throws ClassCastException at this cast.
        val scope = p1 as ConstrainScope
        with(scope) {
            start.linkTo(
                target = parent.start,
                margin = 64.dp,
            )
            top.linkTo(
                target = parent.top,
                goneMargin = 0.dp,
            )
            end.linkTo(
                target = parent.end,
                goneMargin = 0.dp,
            )
            bottom.linkTo(
                target = parent.bottom,
                goneMargin = 0.dp,
            )
        }
        return Unit
    }
}
