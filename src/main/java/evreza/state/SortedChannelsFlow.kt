/*
 * Flow that forwards each emission of its source to the collector, sorted by the owning state's
 * sort comparator, and passes null through unchanged. Sorting happens per emission, so nothing is
 * kept between lists.
 */
package evreza.state

import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SortedChannelsFlow(
    private val source: Flow<List<Channel>?>,
    private val state: EvreZaMutableState,
) : Flow<List<Channel>?> {

    override suspend fun collect(collector: FlowCollector<List<Channel>?>) {
        source.collect(SortedChannelsCollector(collector, state))
    }

    /**
     * Typed for Collection, and it still accepts the List source because FlowCollector's type
     * parameter is contravariant.
     */
    private class SortedChannelsCollector(
        private val collector: FlowCollector<List<Channel>?>,
        private val state: EvreZaMutableState,
    ) : FlowCollector<Collection<Channel>?> {
        override suspend fun emit(value: Collection<Channel>?) {
            // The comparator is read on every emit. sortedWith returns a new list and keeps equal
            // channels in their input order.
            val sortedCollection = value?.let { sortedCollection ->
                sortedCollection.sortedWith(state.sort.comparator)
            }

            collector.emit(sortedCollection)
        }
    }
}
