package onboarding.congratulations

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.h0_2
import androidx.constraintlayout.compose.z_2

internal object ConstrainBiasedBottom : (ConstrainScope) -> Unit {
    /**
     * Same pattern with anchors g and f, passing 40 and 39.
     */
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        z_2.a(scope.g, parent.g, 40, 4)
        h0_2.a(scope.f, parent.f, 39, 4)
    }
}
