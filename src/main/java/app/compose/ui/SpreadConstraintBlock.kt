/*
 * Pins an element to all four parent edges and stretches its height to fill the space between top
 * and bottom.
 */
package app.compose.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object SpreadConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        val anchor = parent
        top.linkTo(anchor.top)
        start.linkTo(anchor.start)
        end.linkTo(anchor.end)
        bottom.linkTo(anchor.bottom)
        height = Dimension.fillToConstraints
    }
}
