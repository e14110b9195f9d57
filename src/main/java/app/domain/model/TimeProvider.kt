package app.domain.model

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * RecentDays takes today from localDate and the current instant from currentTimeMillis.
 */
interface TimeProvider {
    val zoneOffset: ZoneOffset

    val epochSeconds: Long

    val localDateTime: LocalDateTime

    val localDate: LocalDate

    val offsetDateTime: OffsetDateTime

    val currentTimeMillis: Long
}
