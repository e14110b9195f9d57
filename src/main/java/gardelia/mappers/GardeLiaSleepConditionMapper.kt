package gardelia.mappers

import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSleepCondition
import app.bracelet.model.SleepInfo2

object GardeLiaSleepConditionMapper {

    fun fromSleepInfo(sleepInfo: SleepInfo2): GardeLiaSleepCondition? {
        // Splits the total into whole hours and leftover minutes, so 545 minutes is 9 h 5 min,
        // which gives OVERSLEEP.
        val sleepDurationHours = sleepInfo.totalSleepInMins / 60
        val sleepDurationExtraMinutes = sleepInfo.totalSleepInMins % 60

        // A condition is only given when both the fall-asleep and wake-up times are known
        return if (sleepInfo.wakeUpTime != null && sleepInfo.aSleepTime != null) {
            // Fewer than 7 whole hours is INSUFFICIENT, so 6 h 59 min counts as cut, while exactly 9
            // h 0 min stays NORMAL.
            if (sleepDurationHours < 7) {
                GardeLiaSleepCondition.INSUFFICIENT
            } else if (
                sleepDurationHours > 9 ||
                (sleepDurationHours == 9 && sleepDurationExtraMinutes > 0)
            ) {
                GardeLiaSleepCondition.OVERSLEEP
            } else {
                GardeLiaSleepCondition.NORMAL
            }
        } else {
            null
        }
    }

}
