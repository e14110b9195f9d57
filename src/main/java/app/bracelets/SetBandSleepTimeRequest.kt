/*
 * Holds two minute counts, light sleep then deep sleep; it enforces no range.
 */
package app.bracelets

data class SetBandSleepTimeRequest(
    val lightSleepMin: Int,
    val deepSleepMin: Int
)
