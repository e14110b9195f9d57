package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Only the first link has a margin (28f). The other two attach to parent with 0.
 */
public object ConstraintBottomAnchor : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.c
        androidx.constraintlayout.compose.z_2.a(constrainAs.e, parent.e, 28f, 4)
        androidx.constraintlayout.compose.h0_2.a(constrainAs.d, parent.d, 0.0f, 6)
        androidx.constraintlayout.compose.h0_2.a(constrainAs.f, parent.f, 0.0f, 6)
    }
}
