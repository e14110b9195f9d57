/*
 * Places a composable vertically between the anchor's top and bottom edges, with a 0.8 bias that
 * puts it nearer the bottom.
 */
package app.onboarding.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BiasedConstraintAction(
    val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(this.anchor.top, this.anchor.bottom, bias = 0.8f)
    }
}
