/*
 * Kind 0 returns a map's values as a new list sorted by ChannelState.MessagesComparator; any other
 * kind returns a sleep data point's end date.
 */
package app.chat.transform

import sleep.model.SleepSessionDataPoint

class ValuesFlattener(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val messagesMap = o as Map<*, *>
            messagesMap.values.sortedWith(ChannelState.MessagesComparator())
        }
        else -> {
            val point = o as SleepSessionDataPoint
            point.endDate
        }
    }
}
