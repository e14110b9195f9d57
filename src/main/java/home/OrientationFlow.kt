package home

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Creates a new Flow based on argument.
// Skips states whose navigation state is not active or has no orientation.
// Emits the ScreenOrientation field of the active NavigationState.
class OrientationFlow(
    source: SharedFlow<GlobalState>,
) : Flow<ScreenOrientation> {

    /**
     * Kept as Flow, since collect only needs that type.
     */
    val source: Flow<GlobalState> = source

    override suspend fun collect(collector: FlowCollector<ScreenOrientation>) {
        source.collect(OrientationCollector(collector))
    }

    // Source -> Collector.
    class OrientationCollector(
        val collector: FlowCollector<ScreenOrientation>,
    ) : FlowCollector<GlobalState> {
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
