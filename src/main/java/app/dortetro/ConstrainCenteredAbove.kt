/*
 * Centers an element horizontally on alignRef and rests its bottom 10dp above belowRef's top,
 * leaving its size to its own content.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainCenteredAbove(
    private val alignRef: ConstrainedLayoutReference,
    private val belowRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(alignRef.start)
        scope.end.linkTo(alignRef.end)
        scope.bottom.linkTo(belowRef.top, margin = 10.dp)
    }
}
