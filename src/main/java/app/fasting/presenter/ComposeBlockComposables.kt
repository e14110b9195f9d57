package app.fasting.presenter

import java.time.Duration

/**
 * The fasting plan label the fasting events carry, as hours of fasting to hours of eating
 * ("16:8"), the form the fasting type tap event uses.
 */
object ComposeBlockComposables {

    fun fastingToEatingRatio(fastedTime: Duration, eatTime: Duration): String =
        "${fastedTime.toHours()}:${eatTime.toHours()}"
}
