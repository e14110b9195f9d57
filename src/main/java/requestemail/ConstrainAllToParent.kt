/*
 * Constraint block that links an element's start, top and bottom to the parent, leaving its end
 * free, so it is centered vertically at the start edge.
 */
package requestemail

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAllToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
