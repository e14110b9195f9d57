/*
 * Lazy list item that shows an editable REST host field: it reads restHostState's value and hands
 * HostTextField a TextValueSetter for that same state.
 */
package debugpanel.hostoverride

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

class RestHostFieldItem(
    private val restHostState: MutableState<String>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if ((p3 and 0x11) != 16 || !p2.skipping) {
            val value = restHostState.value
            var setter = p2.rememberedValue()
            // Built only when this slot is empty and never rebuilt, so the setter keeps writing to
            // the state captured then.
            if (setter == Composer.Empty) {
                setter = TextValueSetter(restHostState)
                p2.updateRememberedValue(setter)
            }
            HostTextField(
                value,
                setter as (String) -> Unit,
                "Enter custom REST host",
                "REST Host (e.g., api-xxx.staging.example)",
                p2,
                3504
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
