/*
 * Turns a stream of maps from id to message into a stream of their message values by wrapping each
 * downstream collector.
 */
package chat.thread

import io.getstream.chat.android.models.Message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MapValuesFlow(
    private val source: MutableStateFlow<Map<String, Message>>
) : Flow<Collection<Message>> {

    override suspend fun collect(collector: FlowCollector<Collection<Message>>) {
        source.collect(MapValuesCollector(collector))
    }

    private class MapValuesCollector(
        private val collector: FlowCollector<Collection<Message>>
    ) : FlowCollector<Map<String, Message>> {

        override suspend fun emit(value: Map<String, Message>) {
            // Each map that the source state flow delivers is passed on as its values, in the
            // map's own iteration order.
            collector.emit(value.values)
        }
    }
}
