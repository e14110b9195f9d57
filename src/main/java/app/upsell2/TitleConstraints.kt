/*
 * Stateless singleton constraint that spans an element across the parent's width, 3dp below the
 * parent's top.
 */
package app.upsell2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // fillToConstraints uses the start and end links set below as its span.
        scope.width = Dimension.fillToConstraints
        scope.top.linkTo(scope.parent.top, 3.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
