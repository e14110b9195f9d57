/*
 * Pins a composable 16 dp below its parent's top and 16 dp in from its end, as a reusable top-end
 * placement.
 */
package app.compose.callbacks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object PlaybackButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        val topAnchor = constraintScope.parent.top
        constraintScope.top.linkTo(topAnchor, 16.dp)

        val horizontalAnchor = constraintScope.parent.end
        constraintScope.end.linkTo(horizontalAnchor, 16.dp)
    }
}
