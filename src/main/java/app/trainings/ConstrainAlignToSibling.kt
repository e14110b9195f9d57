/*
 * Constraint block placing an element just after startRef, 4 dp from its end edge, top-aligned
 * with it, and ending at the end edge of endRef.
 */
package app.trainings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAlignToSibling(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(other = startRef.end, margin = 4.dp)
            top.linkTo(other = startRef.top)
            end.linkTo(endRef.end)
        }
    }
}
