package app.dortetro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.h0_2
import androidx.constraintlayout.compose.z_2

/**
 * Pairs e, g, d and f with the same members of the given reference. Unlike the indicator objects,
 * no distances are passed.
 */
class ConstraintSetLambda(
    private val constraintSet: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            z_2.a(
                e,
                constraintSet.e
            )
            z_2.a(
                g,
                constraintSet.g
            )
            h0_2.a(
                d,
                constraintSet.d
            )
            h0_2.a(
                f,
                constraintSet.f
            )
        }
    }
}
