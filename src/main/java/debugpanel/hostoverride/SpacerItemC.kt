/*
 * Lazy list item identical in code to SpacerItem: a 24 dp tall empty spacer that reads nothing
 * from its scope.
 */
package debugpanel.hostoverride

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.Dp

class SpacerItemC : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Skips the whole group when nothing changed and skipping is allowed; otherwise draws the
        // spacer.
        if ((p3 and 0x11) != 16 || !p2.skipping) {
            val modifier = Modifier.height(Dp(24f))
            Spacer(modifier)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
