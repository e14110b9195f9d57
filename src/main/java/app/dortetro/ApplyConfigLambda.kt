package app.dortetro

import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.g0_2
import o4.n0_2

class ApplyConfigLambda(
    val config: c0_2
) : Function1<n0_2, Unit> {
    override fun invoke(scope: n0_2) {
        // The same config instance is passed on every call.
        g0_2.a(scope, config)
    }
}
