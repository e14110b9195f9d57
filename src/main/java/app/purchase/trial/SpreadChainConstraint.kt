/*
 * Centres a composable vertically on a reference, places its end 2 dp inside the reference's end,
 * and stretches its height across the vertical links.
 */
package app.purchase.trial

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadChainConstraint(
    private val constraints: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        centerVerticallyTo(constraints)
        end.linkTo(constraints.end, 2.dp)
        height = Dimension.fillToConstraints
    }
}
