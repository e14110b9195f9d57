/*
 * Constraint block for a ConstraintLayout element that hands its scope and the captured spreadRef
 * to ConstrainScope.c.
 */
package app.purchase.trial

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BuyButtonConstraints(private val spreadRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstrainScope.c(scope, spreadRef)
    }
}
