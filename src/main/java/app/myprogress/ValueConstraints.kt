/*
 * Pairs the scope's d anchor with valueRef's d anchor through VerticalAnchorable.a, and its e
 * anchor with valueRef's g anchor through HorizontalAnchorable.a, both at margin 0.
 */
package app.myprogress

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

class ValueConstraints(
    private val valueRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        VerticalAnchorable.a(scope.d, valueRef.d, 0f, 6)
        HorizontalAnchorable.a(scope.e, valueRef.g, 0f, 6)
    }
}
