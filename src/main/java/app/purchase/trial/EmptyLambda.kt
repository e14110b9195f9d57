/*
 * Constraint block that passes scope.e and spreadRef.g to HorizontalAnchorable.a with 20, then
 * scope.d and spreadRef.d to VerticalAnchorable.a with 0.
 */
package app.purchase.trial

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

class EmptyLambda(private val spreadRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.a(scope.e, spreadRef.g, 20f, 4)
        VerticalAnchorable.a(scope.d, spreadRef.d, 0.0f, 6)
    }
}
