/*
 * Stateless constraint block that pins a layout 28 dp below the parent's top and centers it
 * horizontally by linking both start and end to the parent.
 */
package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

public object ConstraintBottomAnchor : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        constrainAs.top.linkTo(parent.top, Dp(28f))
        constrainAs.start.linkTo(parent.start)
        constrainAs.end.linkTo(parent.end)
    }
}
