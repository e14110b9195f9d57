/*
 * Provides a reusable block for constrainAs; here it places the gradient background behind the
 * mind card title.
 */
package dalnolor.ui.recommendation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Stretches the constrained element over the whole parent.
object SpreadConstraintsBlock : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints sizes the element to the span between its linked edges instead of
            // to its own content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
