/*
 * Places an element 30dp after firstRef's end and vertically between the parent's top and
 * secondRef's top, which in DorteTroContent puts the calorie card above the endurance card.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainCalorieIcon(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(firstRef.end, margin = 30.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(secondRef.top)
    }
}
