package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Both links attach to parent with the same 16f margin.
 */
public object ConstraintTopAnchor : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.c
        val margin = 16f
        androidx.constraintlayout.compose.h0_2.a(constrainAs.f, parent.f, margin, 4)
        androidx.constraintlayout.compose.z_2.a(constrainAs.e, parent.e, margin, 4)
    }
}
