/*
 * Places an element 10dp after the anchor's end, centered vertically on the anchor, reaching to
 * 20dp short of the parent end. Its width fills that span, and its height wraps the content.
 */
package app.article.answers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class WrapConstraints(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor.top)
        start.linkTo(anchor.end, margin = 10.dp)
        end.linkTo(parent.end, margin = 20.dp)
        bottom.linkTo(anchor.bottom)
        height = Dimension.wrapContent
        width = Dimension.fillToConstraints
    }
}
