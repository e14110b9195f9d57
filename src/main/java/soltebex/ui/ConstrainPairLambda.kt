/*
 * Stretches a widget across the gap between two references. It starts 16 dp after first's end,
 * ends 16 dp before last's start, and is centred vertically in the parent.
 */
package soltebex.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainPairLambda(
    val first: ConstrainedLayoutReference,
    val last: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        val margin = 16.dp
        constrainAs.start.linkTo(first.end, margin)
        constrainAs.end.linkTo(last.start, margin)
        // fillToConstraints makes the width equal to the gap, so the widget narrows as its two
        // neighbours move instead of overlapping them.
        constrainAs.width = Dimension.fillToConstraints
    }
}
