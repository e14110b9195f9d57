/*
 * Builds one step summary per stored sport record, using the record's date fields to compute a
 * start and an end time in milliseconds.
 */
package app.band

import java.util.Calendar

class AllStoredStepsLambda(
    private val store: SleepDataStoreImpl
) {
    operator fun invoke(): List<StepSummary> {
        // A single Calendar is created per call and shared by every conversion below.
        val cal = Calendar.getInstance()
        return store.dao.loadAllSportData().map { sport ->
            val mapper = store.dataMapper
            StepSummary(
                startDate = mapper.braceletsDataConverter.toMillis(sport.year, sport.month - 1, sport.day, sport.offset, true, cal),
                endDate = mapper.braceletsDataConverter.toMillis(sport.year, sport.month - 1, sport.day, sport.offset, false, cal),
                steps = sport.stepCount,
                distance = sport.distance,
                calories = sport.calory,
                syncDate = sport.date.time
            )
        }
    }
}
