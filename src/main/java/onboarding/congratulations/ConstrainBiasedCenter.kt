package onboarding.congratulations

import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.h0_2
import androidx.constraintlayout.compose.z_2

internal object ConstrainBiasedCenter : (f_2) -> Unit {
    /**
     * Links two anchors to the parent anchors, passing 9 and 50.
     */
    override fun invoke(scope: f_2) {
        val parent = scope.c
        z_2.a(scope.e, parent.e, 9, 4)
        h0_2.a(scope.d, parent.d, 50, 4)
    }
}
