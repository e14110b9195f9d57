/*
 * Places a composable horizontally centred below a reference, with its top 16 dp under the
 * reference and its bottom at the parent's bottom.
 */
package app.purchase.trial

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class EndSpreadConstraint(
    private val constraints: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        centerHorizontallyTo(constraints)
        linkTo(top = constraints.bottom, bottom = parent.bottom, topMargin = 16.dp)
        // Without fillToConstraints the height would wrap content and the two vertical links would
        // only centre it.
        height = Dimension.fillToConstraints
    }
}
