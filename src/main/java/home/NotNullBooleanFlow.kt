package home

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import qg2.b2_2
import qg2.g_2
import qg2.h_2

// Emits followUserOrientation of the active navigation state, skipping states where it is absent.
class NotNullBooleanFlow(
    source: b2_2<GlobalState>,
) : g_2<Boolean> {

    val source: g_2<GlobalState> = source

    override suspend fun collect(collector: h_2<Boolean>) {
        source.collect(NotNullBooleanCollector(collector))
    }

    class NotNullBooleanCollector(
        val collector: h_2<Boolean>
    ) : h_2<GlobalState> {
        /**
         * Non-active states and null values are dropped, so only true or false reaches the
         * collector. Repeats are not filtered.
         */
        override suspend fun emit(value: GlobalState) {
            (value.navigationState as? NavigationState.Active)
                ?.followUserOrientation
                ?.let { collector.emit(it) }
        }
    }
}
