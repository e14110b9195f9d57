package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links to anchor with an 8f margin on the first link and none on the second.
 */
public class ChainConstraintStart(
    public val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only this link carries the 8f margin.
        androidx.constraintlayout.compose.h0_2.a(constrainAs.d, this.anchor.f, 8f, 4)
        androidx.constraintlayout.compose.z_2.a(constrainAs.e, this.anchor.e, 0.0f, 6)
    }
}
