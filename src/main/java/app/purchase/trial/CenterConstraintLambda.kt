/*
 * Links the constrained element's e and d anchors to the same anchors on its parent.
 */
package app.purchase.trial

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.e.linkTo(scope.parent.e)
        scope.d.linkTo(scope.parent.d)
    }
}
