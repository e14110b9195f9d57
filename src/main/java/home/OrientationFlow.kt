package home

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation
import qg2.b2_2
import qg2.g_2
import qg2.h_2

// Creates a new Flow based on argument.
// Skips states whose navigation state is not active or has no orientation.
// Emits the ScreenOrientation field of the active NavigationState.
class OrientationFlow(
    source: b2_2<GlobalState>,
) : g_2<ScreenOrientation> {

    /**
     * Kept as g_2, since collect only needs that type.
     */
    val source: g_2<GlobalState> = source

    override suspend fun collect(collector: h_2<ScreenOrientation>) {
        source.collect(OrientationCollector(collector))
    }

    // Source -> Collector.
    class OrientationCollector(
        val collector: h_2<ScreenOrientation>,
    ) : h_2<GlobalState> {
        /**
         * Non-active states and null orientations emit nothing. Nothing is remembered between
         * values, so the same orientation can be emitted again.
         */
        override suspend fun emit(value: GlobalState) {
            (value.navigationState as? NavigationState.Active)
                ?.orientation
                ?.let { collector.emit(it) }
        }
    }
}
