package app.trainings

import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.g0_2
import o4.n0_2

/**
 * Holds one constraint set and passes it with every receiver.
 */
class ConstraintLayoutApplyLambda(
    private val constraintSet: c0_2,
) : (n0_2) -> Unit {
    override fun invoke(receiver: n0_2) {
        g0_2.a(receiver, constraintSet)
    }
}
