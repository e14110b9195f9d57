/*
 * Constrains an element to its parent's start, end and bottom, leaving top unset.
 */
package app.compose.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        val anchor = parent
        start.linkTo(anchor.start)
        end.linkTo(anchor.end)
        bottom.linkTo(anchor.bottom)
    }
}
