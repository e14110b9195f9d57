package app.myprogress

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.h0_2
import androidx.constraintlayout.compose.z_2

/**
 * Tied to one reference; ProgressBoxContent rebuilds it whenever that reference changes.
 */
class TitleConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        h0_2.a(scope.d, titleRef.f, 16f, 4)
        z_2.a(scope.e, titleRef.e, 0f, 6)
    }
}
