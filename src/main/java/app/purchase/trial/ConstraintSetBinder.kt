package app.purchase.trial

import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.g0_2
import o4.n0_2

/**
 * Passes each argument it receives, together with the held constraint set, to g0_2.a.
 */
class ConstraintSetBinder(
    private val constraintSet: c0_2,
) : (n0_2) -> Unit {
    override fun invoke(p1: n0_2) {
        g0_2.a(p1, constraintSet)
    }


}
