package chat.thread

import io.getstream.chat.android.models.Message

import qg2.g_2
import qg2.h_2
import qg2.m2_2

/**
 * Emits only the values of each map; keys are dropped and order follows the map.
 */
class MapValuesFlow(
    private val source: m2_2<Map<String, Message>>
) : g_2<Collection<Message>> {

    override suspend fun collect(collector: h_2<Collection<Message>>) {
        source.collect(MapValuesCollector(collector))
    }

    private class MapValuesCollector(
        private val collector: h_2<Collection<Message>>
    ) : h_2<Map<String, Message>> {

        override suspend fun emit(value: Map<String, Message>) {
            collector.emit(value.values)
        }
    }
}
