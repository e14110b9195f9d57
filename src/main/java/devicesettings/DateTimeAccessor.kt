package devicesettings

import java.time.LocalDateTime

/**
 * Reads the current time; the state keeps one so reducers and mappers need no clock of their own.
 */
interface DateTimeAccessor {
    fun currentDateTime(): LocalDateTime

    fun currentEpochSeconds(): Long
}
