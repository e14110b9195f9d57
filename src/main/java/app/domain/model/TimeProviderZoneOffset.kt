package app.domain.model

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** The provider's zone offset in the property form its callers read. */
val TimeProvider.zoneOffset: ZoneOffset
    get() = getZoneOffset()

/** The provider's current date-time in the property form its callers read. */
val TimeProvider.offsetDateTime: OffsetDateTime
    get() = getOffsetDateTime()

/** Today's date in the property form its callers read. */
val TimeProvider.localDate: LocalDate
    get() = getLocalDate()

/** The current instant in epoch milliseconds, in the property form RecentDays reads. */
val TimeProvider.currentTimeMillis: Long
    get() = getCurrentTimeMillis()
