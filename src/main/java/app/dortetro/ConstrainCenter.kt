/*
 * Pins an element 16dp below the parent's top and centers it horizontally by linking both sides to
 * the parent.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainCenter : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        scope.top.linkTo(parentRef.top, margin = 16.dp)
        scope.start.linkTo(parentRef.start)
        scope.end.linkTo(parentRef.end)
    }
}
