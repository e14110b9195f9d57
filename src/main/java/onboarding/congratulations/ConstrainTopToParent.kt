/*
 * Constraint lambda for the animation: it links e and d to scope.c without margins, then passes h
 * the ConstraintLinks.link result for f.
 */
package onboarding.congratulations

import androidx.constraintlayout.compose.ConstrainScope
import constraintlinks.ConstraintLinks

internal object ConstrainTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        scope.e.linkTo(parent.e)
        scope.d.linkTo(parent.d)
        scope.h(ConstraintLinks.link(scope.f, parent.f, 0.0f, 6, "parent"))
    }
}
