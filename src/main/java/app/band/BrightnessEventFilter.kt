/*
 * Keeps only ScreenLightLevelReceived events from an untyped flow and silently drops all other
 * values; each collect collects the source again.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only screen light level events. */
class BrightnessEventFilter(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value ->
            if (value is BandEvent.ScreenLightLevelReceived) {
                collector.emit(value)
            }
        }
    }
}
