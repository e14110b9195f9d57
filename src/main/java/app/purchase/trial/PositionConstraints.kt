/*
 * Constraint block whose anchors depend on the purchase process mode. After ConstrainScope.a with
 * spreadRef, it passes one chosen anchor pair to ConstrainScope.d with 16, then sets scope.g to a
 * spread dimension.
 */
package app.purchase.trial

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DimensionDescription

class PositionConstraints(
    private val spreadRef: ConstrainedLayoutReference,
    private val processState: NewPurchaseWithTrialViewState.ProcessMode,
    private val topRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstrainScope.a(scope, spreadRef)
        // Default takes topRef.g, Unknown bottomRef.g and Install startRef.g. Install pairs this
        // with endRef.e and the other modes with spreadRef.e. Both whens must list the same modes
        // so each anchor pair stays matched.
        val anchor = when (processState) {
            NewPurchaseWithTrialViewState.ProcessMode.Default -> topRef.g
            is NewPurchaseWithTrialViewState.ProcessMode.Unknown -> bottomRef.g
            NewPurchaseWithTrialViewState.ProcessMode.Install -> startRef.g
        }
        val anchor2 = when (processState) {
            is NewPurchaseWithTrialViewState.ProcessMode.Default,
            is NewPurchaseWithTrialViewState.ProcessMode.Unknown -> spreadRef.e
            NewPurchaseWithTrialViewState.ProcessMode.Install -> endRef.e
        }
        ConstrainScope.d(scope, anchor2, anchor, 16f, 0.0f, 0.0f, 120)
        scope.g(DimensionDescription("spread"))
    }
}
