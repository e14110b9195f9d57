/*
 * Pins an element's end 32dp from the parent's end, centred vertically.
 */
package promocode

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val ConstrainEndToParent: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end, margin = 32.dp)
    centerVerticallyTo(parent)
}
