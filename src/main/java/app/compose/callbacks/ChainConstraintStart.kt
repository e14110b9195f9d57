/*
 * Constraint block that places a layout 8 dp after the end edge of anchor, with both tops aligned;
 * each anchor needs its own instance.
 */
package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

public class ChainConstraintStart(
    public val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(this.anchor.end, Dp(8f))
        constrainAs.top.linkTo(this.anchor.top)
    }
}
