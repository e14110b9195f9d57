/*
 * Constraint block: ConstrainScope.a with spreadRef, then scope.h with a SpreadLink from scope.e
 * to spreadRef.g, value 2, description spread.
 */
package app.purchase.trial

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import spreadlink.SpreadLink

class LoadUpdatedContinuation(private val spreadRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstrainScope.a(scope, spreadRef)
        scope.h(SpreadLink.link(scope.e, spreadRef.g, 2f, 4, "spread"))
    }
}
