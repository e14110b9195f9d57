/*
 * A constrain block that calls linkTo once each for the scope's e, g, d and f. Each is linked to
 * the same-named member of the given reference, with no margin.
 */
package app.dortetro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintSetLambda(
    private val constraintSet: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            e.linkTo(constraintSet.e)
            g.linkTo(constraintSet.g)
            d.linkTo(constraintSet.d)
            f.linkTo(constraintSet.f)
        }
    }
}
