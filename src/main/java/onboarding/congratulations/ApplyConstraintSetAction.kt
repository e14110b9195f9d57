package onboarding.congratulations

import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.g0_2
import o4.n0_2

internal class ApplyConstraintSetAction(
    private val containerForge: c0_2,
) : (n0_2) -> Unit {
    /**
     * Binds containerForge so g0_2.a can be used as a one-argument function.
     */
    override fun invoke(receiver: n0_2) {
        g0_2.a(receiver, containerForge)
    }
}
