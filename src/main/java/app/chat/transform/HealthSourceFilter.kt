/*
 * Kind 0 returns a collection's elements as a new list sorted by
 * ChannelState.CollectionComparator; any other kind tests whether a burnt-calories entry came from
 * HealthDataPointSource.HC_EXTERNAL.
 */
package app.chat.transform

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.health.model.BurntCaloriesHistoryEntry

class HealthSourceFilter(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as Collection<*>).sortedWith(ChannelState.CollectionComparator())
        else -> (o as BurntCaloriesHistoryEntry).source == HealthDataPointSource.HC_EXTERNAL
    }
}
