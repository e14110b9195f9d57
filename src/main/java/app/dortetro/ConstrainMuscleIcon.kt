/*
 * Places an element 30dp after firstRef's end, between secondRef's bottom and the parent's bottom,
 * which makes it the last card of the chain in DorteTroContent.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainMuscleIcon(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(firstRef.end, margin = 30.dp)
        scope.top.linkTo(secondRef.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
