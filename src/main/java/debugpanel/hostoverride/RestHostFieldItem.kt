package debugpanel.hostoverride

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.modifier.g_2

class RestHostFieldItem(
    private val restHostState: MutableState<String>
) : Function3<g_2, Composer, Int, Unit> {
    override fun invoke(p1: g_2, p2: Composer, p3: Int) {
        if (p2.B(p3 and 1, (p3 and 0x11) != 16)) {
            val value = restHostState.value
            var setter = p2.H()
            // The setter is built only while the slot holds the empty marker. It captures
            // restHostState, which this item never replaces.
            if (setter == Composer.Empty) {
                setter = TextValueSetter(restHostState)
                p2.C(setter)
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
            p2.m()
        }
    }
}
