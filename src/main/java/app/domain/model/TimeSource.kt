package app.domain.model

import java.time.ZoneOffset

/**
 * timestamp and zoneOffset are nullable, so callers must handle their absence.
 */
interface TimeSource {
    val timestamp: Long?

    val zoneOffset: ZoneOffset?

    fun setTime(time: Long)

    fun pause()

    fun reset()

    fun stop()

    fun clear()
}
