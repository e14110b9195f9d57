/*
 * Pins a composable's end to a reference's end and its top to the parent's top.
 */
package app.purchase.trial

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintAlignment(
    private val constraints: ConstrainedLayoutReference,
    private val bias: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The bias value becomes a dp margin, so 8f places the end 8 dp inside the reference's
        // end.
        end.linkTo(constraints.end, margin = bias.dp)
        top.linkTo(parent.top)
    }
}
