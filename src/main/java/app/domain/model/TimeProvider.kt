package app.domain.model

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * RecentDays takes today from getLocalDate and the current instant from getCurrentTimeMillis.
 */
interface TimeProvider {
    fun getZoneOffset(): ZoneOffset

    fun getEpochSeconds(): Long

    fun getLocalDateTime(): LocalDateTime

    fun getLocalDate(): LocalDate

    fun getOffsetDateTime(): OffsetDateTime

    fun getCurrentTimeMillis(): Long

    /** Today, as getLocalDate gives it. */
    fun getCurrentLocalDate(): LocalDate = getLocalDate()

    /** Now, as getLocalDateTime gives it. */
    fun getCurrentLocalDateTime(): LocalDateTime = getLocalDateTime()

    /** The current zone offset, as getZoneOffset gives it. */
    fun getCurrentZoneOffset(): ZoneOffset = getZoneOffset()
}
