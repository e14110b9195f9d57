/*
 * Supplies constraints that place an element 8dp below the anchor, inside the anchor's horizontal
 * bounds and down to the parent bottom. When atStart is false, they center it in the whole parent
 * instead. In both cases the width fills its horizontal constraints.
 */
package app.article.answers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadChainConstraints(
    private val atStart: Boolean,
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (atStart) {
            top.linkTo(anchor.bottom, margin = 8.dp)
            bottom.linkTo(parent.bottom)
            start.linkTo(anchor.start)
            end.linkTo(anchor.end)
        } else {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        width = Dimension.fillToConstraints
    }
}
