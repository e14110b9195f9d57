/*
 * Kind 0 maps a sleep session to a Pair of its start and end times; any other kind takes an
 * attachment's first non-null title, name or fallback, else an empty string.
 */
package stress2

import io.getstream.chat.android.models.Attachment
import sleep.model.SleepSessionDataPoint

class DualMapper<T>(
    private val kind: Int
) : Function1<T, Any?> {
    override fun invoke(p1: T): Any? {
        return when (kind) {
            0 -> {
                val point = p1 as SleepSessionDataPoint
                Pair(point.startTime, point.endTime)
            }
            else -> {
                val attachment = p1 as Attachment
                attachment.title ?: attachment.name ?: attachment.fallback ?: ""
            }
        }
    }
}
