/*
 * Wraps a dated history reading in a MeasurementReceived event of type HISTORY and offers it to a
 * shared flow for collectors. Calls with a null date publish nothing.
 */
package scale.measurement2

import com.jalvivo.obvibex.domainscales.model.ScaleMeasurementType
import com.dornenex.ppbase.PPBodyBaseModel

import kotlinx.coroutines.flow.MutableSharedFlow

internal class HistoryMeasurementSource {

    /**
     * tryEmit never suspends. With nothing replayed, events sent before anyone subscribes are
     * lost, and once ten are waiting for a slow collector, further events are lost too.
     */
    val events = MutableSharedFlow<ScaleEvent>(extraBufferCapacity = 10)

    fun emitHistoryMeasurement(ppBodyBaseModel: PPBodyBaseModel?, date: String?) {
        if (date != null) {
            events.tryEmit(
                MeasurementReceived(
                    ppBodyBaseModel!!,
                    ScaleMeasurementType.HISTORY,
                    date
                )
            )
        }
    }
}
