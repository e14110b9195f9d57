package app.myprogress

import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.g0_2
import o4.n0_2

class ConstraintSetLambda2(
    private val constraintSet: c0_2
) : (n0_2) -> Unit {
    /**
     * Every call reuses the one constraint set given at construction.
     */
    override fun invoke(semantics: n0_2) {
        g0_2.a(semantics, constraintSet)
    }
}
