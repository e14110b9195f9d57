package chat.thread

import io.getstream.chat.android.models.Message

import qg2.g_2
import qg2.h_2

class SortedMessagesFlow(
    private val source: g_2<Collection<Message>>
) : g_2<List<Message>> {

    override suspend fun collect(collector: h_2<List<Message>>) {
        source.collect(SortedMessagesCollector(collector))
    }

    private class SortedMessagesCollector(
        private val collector: h_2<List<Message>>
    ) : h_2<Collection<Message>> {

        /**
         * Every emission is fully re-sorted; sortedWith is stable, so equal keys keep their
         * incoming order.
         */
        override suspend fun emit(value: Collection<Message>) {
            collector.emit(value.sortedWith(MessageOrderComparator()))
        }
    }
}
