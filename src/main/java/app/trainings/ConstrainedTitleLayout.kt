package app.trainings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainedTitleLayout(
    private val indicatorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Linking both horizontal edges to the indicator's edges centres the element over the
     * indicator; the 8 dp top margin places it just below.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(indicatorRef.start)
            end.linkTo(indicatorRef.end)
            top.linkTo(indicatorRef.bottom, margin = 8.dp)
        }
    }
}
