package app.myprogress

import app.effects.TelneToAction
import app.formatting2.DateFormatProvider
import measurement2.Measurement
import progressevents.ProgressPayload

/** The date pattern of the progress chart's "updated" date: the locale's medium date (read from its name). */
internal fun DateFormatProvider.datePattern(): String = mediumDatePattern()

/**
 * The screen-view event the progress screen sends once shown (MyProgressScreenViewed, which the
 * collector's version names ProgressChartInfoClicked): discipline and goal percents, the weights,
 * and with measurements the last values with their change from the first.
 */
internal fun progressChartInfoClicked(
    days: Int,
    progress: Int,
    weightParams: UserPropertiesWeightParams,
    unreadMessagesCount: Int,
    lastMeasurement: Measurement? = null,
    initialMeasurement: Measurement? = null,
): TelneToAction = with(weightParams) {
    TelneToAction.MyProgressScreenViewed(
        ProgressPayload.MyProgressScreenViewPayload(
            lastMeasurement != null,
            days, progress, pelviRo, currentWeight, goalWeight,
            currentWeight - goalWeight,
            lastMeasurement?.chest ?: 0.0, diff(lastMeasurement?.chest, initialMeasurement?.chest),
            lastMeasurement?.waist ?: 0.0, diff(lastMeasurement?.waist, initialMeasurement?.waist),
            lastMeasurement?.hips ?: 0.0, diff(lastMeasurement?.hips, initialMeasurement?.hips),
            unreadMessagesCount,
        )
    )
}

private fun diff(last: Double?, first: Double?): Double = if (last == null || first == null) 0.0 else last - first
