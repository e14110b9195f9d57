/*
 * Sorts every collection that arrives from upstream into a new list with MessageOrderComparator
 * before passing it downstream.
 */
package chat.thread

import io.getstream.chat.android.models.Message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedMessagesFlow(
    private val source: Flow<Collection<Message>>
) : Flow<List<Message>> {

    override suspend fun collect(collector: FlowCollector<List<Message>>) {
        source.collect(SortedMessagesCollector(collector))
    }

    private class SortedMessagesCollector(
        private val collector: FlowCollector<List<Message>>
    ) : FlowCollector<Collection<Message>> {

        override suspend fun emit(value: Collection<Message>) {
            // sortedWith is stable, so messages with equal keys keep the order the source gave
            // them.
            collector.emit(value.sortedWith(MessageOrderComparator()))
        }
    }
}
