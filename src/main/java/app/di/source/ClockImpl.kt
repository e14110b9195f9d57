/*
 * Supplies the current time, date and zone offset, taking each from an overridable TimeSource and
 * falling back to the system clock and default zone. Every getter works from getCurrentTimeMillis,
 * so one override moves them all, but each call reads the clock again, so two getters called in
 * turn may see different instants.
 */
package app.di.source

import app.domain.model.TimeProvider
import app.domain.model.TimeSource
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

class ClockImpl(
    val timeOverrider: TimeSource
) : TimeProvider {
    override fun getZoneOffset(): ZoneOffset = getOffsetDateTime().offset

    /**
     * Integer division truncates, so 1999 ms gives 1 s.
     */
    override fun getEpochSeconds(): Long = getCurrentTimeMillis() / 1000L

    /**
     * A non-null timestamp from the source wins; null means the real clock is used.
     */
    override fun getCurrentTimeMillis(): Long =
        timeOverrider.getTimestamp() ?: System.currentTimeMillis()

    override fun getLocalDateTime(): LocalDateTime = zonedDateTime.toLocalDateTime()

    override fun getLocalDate(): LocalDate = zonedDateTime.toLocalDate()

    override fun getOffsetDateTime(): OffsetDateTime = zonedDateTime.toOffsetDateTime()

    /**
     * Current time in the overridden offset, or in the system zone's offset at that instant.
     */
    val zonedDateTime: ZonedDateTime
        get() {
            val timeInMillis: Long = getCurrentTimeMillis()
            val zoneId: ZoneOffset? = timeOverrider.getZoneOffset()
            // The fallback offset is looked up for this same instant, so daylight-saving changes
            // are respected; an overridden offset stays fixed.
            return ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(timeInMillis),
                zoneId ?: ZoneId.systemDefault().rules.getOffset(Instant.ofEpochMilli(timeInMillis))
            )
        }

}
