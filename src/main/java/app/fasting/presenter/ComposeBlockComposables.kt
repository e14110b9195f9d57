package app.fasting.presenter

import java.time.Duration

/**
 * The fasting plan label the fasting events carry, as hours of fasting to hours of eating
 * ("16:8"), the form the fasting type tap event uses.
 */
object ComposeBlockComposables {

    fun fastingToEatingRatio(fastedTime: Duration, eatTime: Duration): String =
        "${fastedTime.toHours()}:${eatTime.toHours()}"

    /** The plan's schedule as the current fast screen shows it: the same hours ratio. */
    fun formatSchedule(fastedTime: Duration, eatTime: Duration): String = fastingToEatingRatio(fastedTime, eatTime)
}
