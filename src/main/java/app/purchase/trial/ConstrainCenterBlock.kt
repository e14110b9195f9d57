package app.purchase.trial

import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.h0_2

class ConstrainCenterBlock(
    val reference: g_2
) : Function1<f_2, Unit> {
    /**
     * Runs with constrainScope as the receiver, so d and c resolve on it.
     */
    override fun invoke(constrainScope: f_2) {
        constrainScope.run {
            h0_2.a(d, c.d, 0.0f, 6)
            f_2.c(this, reference)
        }
    }
}
