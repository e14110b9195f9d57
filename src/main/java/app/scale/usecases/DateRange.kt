package app.scale.usecases

import java.time.OffsetDateTime

/** A range of time, from [from] (inclusive) to [to] (exclusive). */
data class DateRange(val from: OffsetDateTime, val to: OffsetDateTime)
