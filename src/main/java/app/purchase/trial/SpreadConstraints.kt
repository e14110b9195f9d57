/*
 * Constraint block that repeats EmptyLambda's two anchor calls with 2 instead of 20 for the
 * horizontal one. It then passes scope.h a SpreadAnchor linking scope.f to scope.c.f with a spread
 * description.
 */
package app.purchase.trial

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable
import spreadanchor.SpreadAnchor

class SpreadConstraints(private val spreadRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.a(scope.e, spreadRef.g, 2f, 4)
        VerticalAnchorable.a(scope.d, spreadRef.d, 0.0f, 6)
        scope.h(SpreadAnchor.link(scope.f, scope.c.f, 0.0f, 6, "spread"))
    }
}
