/*
 * Centres an element both horizontally and vertically within its parent.
 */
package promocode

import androidx.constraintlayout.compose.ConstrainScope

private val ConstrainToParent: ConstrainScope.() -> Unit = {
    centerTo(parent)
}
