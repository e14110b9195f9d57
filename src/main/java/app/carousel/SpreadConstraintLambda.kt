/*
 * Constrains a composable across its parent's full width and places its top 29.dp above the bottom
 * of spreadRef, so it overlaps that reference. Its width fills those horizontal constraints.
 */
package app.carousel

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SpreadConstraintLambda(
    private val spreadRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(spreadRef.bottom, margin = (-29).dp)
        scope.width = Dimension.fillToConstraints
    }
}
