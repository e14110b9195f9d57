/*
 * Lazy list item that draws an empty spacer 24 dp tall as a vertical gap, ignoring its item scope
 * argument.
 */
package debugpanel.hostoverride

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.Dp

class SpacerItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Skipped when the changed flags report no change and the composer may skip.
        if ((p3 and 0x11) != 16 || !p2.skipping) {
            val modifier = Modifier.height(Dp(24f))
            Spacer(modifier)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
