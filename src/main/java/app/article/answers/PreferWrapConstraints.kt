/*
 * Pins an element 24dp from the parent top and 20dp from its start, with its end at the first
 * reference's start. Its bottom goes to the second reference's top with 16dp when preferWrap is
 * set, or else to the parent bottom with 24dp.
 */
package app.article.answers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PreferWrapConstraints(
    private val first: ConstrainedLayoutReference,
    private val preferWrap: Boolean,
    private val second: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = 24.dp)
        start.linkTo(parent.start, margin = 20.dp)
        end.linkTo(first.start)
        bottom.linkTo(
            if (preferWrap) second.top else parent.bottom,
            margin = if (preferWrap) 16.dp else 24.dp,
        )
        height = Dimension.preferredWrapContent
        width = Dimension.preferredWrapContent
    }
}
