/*
 * Places an element directly below the anchor, stretched between the parent's sides with 20dp
 * margins and 24dp above the parent bottom. Its height wraps the content, and its width fills the
 * span between start and end.
 */
package app.article.answers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TitleWrapConstraints(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor.bottom)
        start.linkTo(parent.start, margin = 20.dp)
        end.linkTo(parent.end, margin = 20.dp)
        bottom.linkTo(parent.bottom, margin = 24.dp)
        height = Dimension.wrapContent
        width = Dimension.fillToConstraints
    }
}
