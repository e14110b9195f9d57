/*
 * Keeps one optional timestamp in memory as a TimeSource: setTime stores it, clear sets it back to
 * null, stop does nothing, and no zone offset is ever reported.
 */
package debugpanel3

import app.domain.model.TimeSource
import java.time.ZoneOffset

class NullableTimestamp : TimeSource {
    private var timestamp: Long? = null

    override fun getTimestamp(): Long? {
        return timestamp
    }

    override fun clear() {
        timestamp = null
    }

    override fun setTime(time: Long) {
        timestamp = time
    }

    override fun reset() {
        throw NullPointerException()
    }

    override fun stop() {
    }

    override fun pause() {
        throw NullPointerException()
    }

    override fun getZoneOffset(): ZoneOffset? {
        return null
    }
}
