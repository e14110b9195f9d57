package app.bracelets

import app.sedentary.SitData

/**
 * Carries the sit data unchanged; this wrapper does no validation.
 */
@JvmInline
value class EnableSedentaryReminderRequest(
    val sitData: SitData
) {
    companion object {
        fun of(sitData: SitData) = EnableSedentaryReminderRequest(sitData)

        /** The reminder's hours must lie within a day. */
        fun checkSitData(sitData: SitData) {
            require(sitData.startHour in 0..23 && sitData.endHour in 0..23)
        }
    }
}
