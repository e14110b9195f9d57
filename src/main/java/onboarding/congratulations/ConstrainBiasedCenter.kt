package onboarding.congratulations

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.h0_2
import androidx.constraintlayout.compose.z_2

internal object ConstrainBiasedCenter : (ConstrainScope) -> Unit {
    /**
     * Links two anchors to the parent anchors, passing 9 and 50.
     */
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        z_2.a(scope.e, parent.e, 9, 4)
        h0_2.a(scope.d, parent.d, 50, 4)
    }
}
