/*
 * Constraint block that pins an item's top to the parent's top and centres it horizontally,
 * leaving its bottom free.
 */
package app.onboarding.ui

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraintsBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
