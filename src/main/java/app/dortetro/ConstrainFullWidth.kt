/*
 * Links all four edges to the matching edges of targetRef, centering the element over it on both
 * axes. No width or height is set, so the element keeps its own measured size.
 */
package app.dortetro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainFullWidth(
    private val targetRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(targetRef.top)
        scope.start.linkTo(targetRef.start)
        scope.end.linkTo(targetRef.end)
        scope.bottom.linkTo(targetRef.bottom)
    }
}
