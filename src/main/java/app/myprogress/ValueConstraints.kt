package app.myprogress

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.h0_2
import androidx.constraintlayout.compose.z_2

/**
 * Built with titleRef in ProgressBoxContent, so the value is placed relative to the title.
 */
class ValueConstraints(
    private val valueRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        h0_2.a(scope.d, valueRef.d, 0f, 6)
        z_2.a(scope.e, valueRef.g, 0f, 6)
    }
}
