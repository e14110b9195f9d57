/*
 * Settable time value whose timestamp and zone offset getters may return null.
 */
package app.domain.model

import java.time.ZoneOffset

interface TimeSource {
    fun getTimestamp(): Long?

    fun getZoneOffset(): ZoneOffset?

    fun setTime(time: Long)

    fun pause()

    fun reset()

    fun stop()

    fun clear()
}
