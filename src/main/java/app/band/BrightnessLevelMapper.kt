/*
 * Turns each event from BrightnessEventFilter into its Int level; the cast holds because that
 * filter emits only ScreenLightLevelReceived values.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps screen light level events to their level. */
class BrightnessLevelMapper(
    private val source: BrightnessEventFilter
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { value ->
            val level = (value as BandEvent.ScreenLightLevelReceived).value
            collector.emit(level)
        }
    }
}
