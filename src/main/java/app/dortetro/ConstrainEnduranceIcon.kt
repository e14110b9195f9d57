/*
 * Places an element 30dp after firstRef's end, with its top on secondRef's bottom and its bottom
 * on thirdRef's top. It sits between its two neighbours, as the middle card in DorteTroContent.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEnduranceIcon(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
    private val thirdRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(firstRef.end, margin = 30.dp)
        scope.top.linkTo(secondRef.bottom)
        scope.bottom.linkTo(thirdRef.top)
    }
}
