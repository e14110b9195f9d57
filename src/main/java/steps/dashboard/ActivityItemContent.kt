/*
 * Lazy list item body that shows the activity card of an Available state, padded 20 dp at the
 * sides and 32 dp on top.
 */
package steps.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

class ActivityItemContent(
    private val state: StepsDashboardState.Available
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // When the composer check on p3 fails, skipToGroupEnd keeps the earlier output and the
        // card is not emitted again.
        if (p2.B(p3 and 1, (p3 and 0x11) != 16)) {
            ActivityCard(
                modifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp),
                state = state.activityCardState
            )
        } else {
            p2.skipToGroupEnd()
        }
    }

}
