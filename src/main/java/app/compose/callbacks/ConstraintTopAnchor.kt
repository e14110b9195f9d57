/*
 * Stateless constraint block that places a layout in the parent's top-end corner, 16 dp from both
 * the end and top edges; start and bottom stay unconstrained.
 */
package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

public object ConstraintTopAnchor : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        val margin = 16f
        constrainAs.end.linkTo(parent.end, Dp(margin))
        constrainAs.top.linkTo(parent.top, Dp(margin))
    }
}
