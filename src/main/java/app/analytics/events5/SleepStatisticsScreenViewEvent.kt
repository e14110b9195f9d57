/*
 * Reports a view of the sleep statistics screen as a "band" analytics event with seventeen
 * caller-supplied string metrics plus a fixed screen name. The metrics cover the viewed period
 * (interval and day or week offsets), daily and weekly sleep time against a goal, score, duration,
 * efficiency, consistency, monthly goal, sleep stage percentages, a Health Connect access value
 * and active weekdays. The constructor maps each property to a snake_case parameter key. Equals,
 * hashCode and toString each walk the same seventeen fields in declaration order, so adding a
 * metric means touching all four places.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * All metrics are Strings, so numeric values such as percentages are compared and hashed as text:
 * "50" and "50.0" make different events.
 */
class SleepStatisticsScreenViewEvent(
    val timeInterval: String,
    val daysFromCurrentDay: String,
    val weeksFromCurrentWeek: String,
    val dailyTimeAsleep: String,
    val dailyTimeAsleepPercent: String,
    val dailySleepGoal: String,
    val healthConnectDataAccess: String,
    val weeklyAvgTimeAsleep: String,
    val sleepScore: String,
    val duration: String,
    val efficiency: String,
    val consistency: String,
    val monthlyGoal: String,
    val awakeStagePercent: String,
    val coreStagePercent: String,
    val deepStagePercent: String,
    val activeWeekdays: String,
) : AnalyticsEvent(
    category = "band",
    name = "sleep_statistics_screen_view",
    params = mapOf(
        "screen_name" to "sleep_statistics_screen",
        "time_interval" to timeInterval,
        "days_from_current_day" to daysFromCurrentDay,
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "daily_time_asleep" to dailyTimeAsleep,
        "daily_time_asleep_percent" to dailyTimeAsleepPercent,
        "daily_sleep_goal" to dailySleepGoal,
        "health_connect_data_access" to healthConnectDataAccess,
        "weekly_avg_time_asleep" to weeklyAvgTimeAsleep,
        "sleep_score" to sleepScore,
        "duration" to duration,
        "efficiency" to efficiency,
        "consistency" to consistency,
        "monthly_goal" to monthlyGoal,
        "awake_stage_percent" to awakeStagePercent,
        "core_stage_percent" to coreStagePercent,
        "deep_stage_percent" to deepStagePercent,
        "active_weekdays" to activeWeekdays
    ),
) {
    override fun tags(): List<String> {
        return emptyList()
    }

    // Compares the seventeen fields one by one and stops at the first difference. The fixed screen
    // name, category and name passed to AnalyticsEvent are not compared, because they are the same
    // for every instance.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SleepStatisticsScreenViewEvent) {
            return false
        }
        val that = other
        if (timeInterval != that.timeInterval) {
            return false
        }
        if (daysFromCurrentDay != that.daysFromCurrentDay) {
            return false
        }
        if (weeksFromCurrentWeek != that.weeksFromCurrentWeek) {
            return false
        }
        if (dailyTimeAsleep != that.dailyTimeAsleep) {
            return false
        }
        if (dailyTimeAsleepPercent != that.dailyTimeAsleepPercent) {
            return false
        }
        if (dailySleepGoal != that.dailySleepGoal) {
            return false
        }
        // The Health Connect access value counts like any other metric, so a change in this value
        // alone makes two otherwise identical views unequal.
        if (healthConnectDataAccess != that.healthConnectDataAccess) {
            return false
        }
        if (weeklyAvgTimeAsleep != that.weeklyAvgTimeAsleep) {
            return false
        }
        if (sleepScore != that.sleepScore) {
            return false
        }
        if (duration != that.duration) {
            return false
        }
        if (efficiency != that.efficiency) {
            return false
        }
        if (consistency != that.consistency) {
            return false
        }
        if (monthlyGoal != that.monthlyGoal) {
            return false
        }
        if (awakeStagePercent != that.awakeStagePercent) {
            return false
        }
        if (coreStagePercent != that.coreStagePercent) {
            return false
        }
        if (deepStagePercent != that.deepStagePercent) {
            return false
        }
        if (activeWeekdays != that.activeWeekdays) {
            return false
        }
        return true
    }

    // Multiplies the running hash by 31 before adding each of the sixteen later field hashes, so
    // the first field's hash is weighted by 31^16 and the Int arithmetic wraps on overflow without
    // error. Equal events always hash alike because the same fields feed both methods.
    override fun hashCode(): Int {
        var hash = timeInterval.hashCode()
        hash = hash * 31 + daysFromCurrentDay.hashCode()
        hash = hash * 31 + weeksFromCurrentWeek.hashCode()
        hash = hash * 31 + dailyTimeAsleep.hashCode()
        hash = hash * 31 + dailyTimeAsleepPercent.hashCode()
        hash = hash * 31 + dailySleepGoal.hashCode()
        hash = hash * 31 + healthConnectDataAccess.hashCode()
        hash = hash * 31 + weeklyAvgTimeAsleep.hashCode()
        hash = hash * 31 + sleepScore.hashCode()
        hash = hash * 31 + duration.hashCode()
        hash = hash * 31 + efficiency.hashCode()
        hash = hash * 31 + consistency.hashCode()
        hash = hash * 31 + monthlyGoal.hashCode()
        hash = hash * 31 + awakeStagePercent.hashCode()
        hash = hash * 31 + coreStagePercent.hashCode()
        hash = hash * 31 + deepStagePercent.hashCode()
        hash = hash * 31 + activeWeekdays.hashCode()
        return hash
    }

    // Builds one line of all seventeen fields in declaration order, for example
    // "SleepStatisticsScreenViewEvent(timeInterval=day, daysFromCurrentDay=0, ...)", with values
    // inserted as-is without quoting.
    override fun toString(): String {
        return "SleepStatisticsScreenViewEvent(" +
                "timeInterval=" +
                timeInterval +
                "," +
                " daysFromCurrentDay=" +
                daysFromCurrentDay +
                "," +
                " weeksFromCurrentWeek=" +
                weeksFromCurrentWeek +
                "," +
                " dailyTimeAsleep=" +
                dailyTimeAsleep +
                "," +
                " dailyTimeAsleepPercent=" +
                dailyTimeAsleepPercent +
                "," +
                " dailySleepGoal=" +
                dailySleepGoal +
                "," +
                " healthConnectDataAccess=" +
                healthConnectDataAccess +
                "," +
                " weeklyAvgTimeAsleep=" +
                weeklyAvgTimeAsleep +
                "," +
                " sleepScore=" +
                sleepScore +
                "," +
                " duration=" +
                duration +
                "," +
                " efficiency=" +
                efficiency +
                "," +
                " consistency=" +
                consistency +
                "," +
                " monthlyGoal=" +
                monthlyGoal +
                "," +
                " awakeStagePercent=" +
                awakeStagePercent +
                "," +
                " coreStagePercent=" +
                coreStagePercent +
                "," +
                " deepStagePercent=" +
                deepStagePercent +
                "," +
                " activeWeekdays=" +
                activeWeekdays +
                ")"
    }
}
