/*
 * Converts fasting days between the stored entity and the domain model. The model also gets an end
 * time derived from the preceding stored day, which the reverse mapping does not pass back to the
 * entity. FastingDayMapper only forwards to the two functions.
 */
package app.fasting4

import app.fasting3.FastingDayEntity
import fasting.model.FastingDay
import java.time.OffsetDateTime

fun toFastingDayModel(fastingDay: FastingDayEntity, previousDay: FastingDayEntity?): FastingDay {
    // Takes the previous day's eating start, else its full session end, else its fasting start;
    // the result is null when there is no previous day or all three are null.
    val previousDayEndTime: OffsetDateTime? = if (previousDay != null) {
        // the previous day ends one minute after its latest known time
        val endTime: OffsetDateTime? =
            previousDay.eatingStartTime ?: previousDay.fullSessionEndTime ?: previousDay.fastingStartTime
        // For example, an eating start of 20:00 yields 20:01.
        endTime?.plusMinutes(1)
    } else null
    return FastingDay(
        fastingDay.id,
        fastingDay.fastingStartTime,
        previousDayEndTime,
        fastingDay.eatingStartTime,
        fastingDay.eatingEndTime,
        fastingDay.recommendedFastingDuration,
        fastingDay.recommendedEatingDuration,
        fastingDay.completedFastingPhase,
        fastingDay.fullSessionEndTime,
    )
}

fun toFastingDayData(fastingDay: FastingDay): FastingDayEntity {
    return FastingDayEntity(
        fastingDay.id,
        fastingDay.fastingStartTime,
        fastingDay.eatingStartTime,
        fastingDay.eatingEndTime,
        fastingDay.recommendedFastingDuration,
        fastingDay.recommendedEatingDuration,
        fastingDay.completedFastingPhase,
        fastingDay.fullSessionEndTime,
    )
}

/**
 * The two mappings above as the fasting repository calls them.
 */
class FastingDayMapper {

    fun asFastingDay(fastingDay: FastingDayEntity, previousDay: FastingDayEntity?): FastingDay =
        toFastingDayModel(fastingDay, previousDay)

    fun asLocalFastingDay(fastingDay: FastingDay): FastingDayEntity = toFastingDayData(fastingDay)
}
