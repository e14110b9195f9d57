/*
 * Maps each bracelet event into a SitData holding the sedentary reminder settings, passing
 * enabled, interval, start, end and step goal in that constructor order.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.SitData

internal class SedentaryReminderFlow(
    private val store: BraceletEvents,
) : Flow<SitData> {

    override suspend fun collect(collector: FlowCollector<SitData>) {
        store.collect(SedentaryReminderCollector(collector))
    }

    private class SedentaryReminderCollector(
        private val collector: FlowCollector<SitData>,
    ) : FlowCollector<BandEvent> {

        override suspend fun emit(value: BandEvent) {
            // Precondition: every event from store must be SedentaryReminderConfigReceived, since
            // this cast throws ClassCastException otherwise.
            value as BandEvent.SedentaryReminderConfigReceived
            collector.emit(
                SitData(value.enabled, value.intervalMinutes, value.start, value.end, value.stepGoal)
            )
        }
    }
}
