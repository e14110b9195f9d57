/*
 * Lazy list item that shows an editable GraphQL host field bound to graphQlHostState, reading its
 * current value and passing HostTextField a setter built from that same state.
 */
package debugpanel.hostoverride

import androidx.compose.runtime.Composer
import app.challenges.progress.ProgressQueryBlock
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

class GraphQlHostFieldItem(
    private val graphQlHostState: MutableState<String>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if ((p3 and 0x11) != 16 || !p2.skipping) {
            val value = graphQlHostState.value
            var setter = p2.rememberedValue()
            // The setter is created only when the slot is empty, so it stays tied to the state
            // captured at first composition.
            if (setter == Composer.Empty) {
                setter = ProgressQueryBlock(1, graphQlHostState)
                p2.updateRememberedValue(setter)
            }
            HostTextField(
                value,
                setter as (String) -> Unit,
                "Enter custom GraphQL host",
                "GraphQL Host (e.g., api-xxx.meal.plan.staging.example)",
                p2,
                3504
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
