/*
 * Narrows a shared stream of mixed events to sedentary-reminder configuration events, passing each
 * match through unchanged and dropping everything else.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SedentaryReminderFlow(source: MutableSharedFlow<Any>) : Flow<Any> {
    val source: Flow<Any> = source

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect {
            if (it is BandEvent.SedentaryReminderConfigReceived) {
                collector.emit(it)
            }
        }
    }
}
