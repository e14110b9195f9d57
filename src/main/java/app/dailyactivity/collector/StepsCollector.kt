/*
 * Loads the aggregated steps history for one day and compares its total with the user's step
 * target. A history with no positive totals, or a failed load, yields NotCompleted with zero
 * steps, so every path returns StepsDetails.
 */
package app.dailyactivity.collector

import activity.data.ActivityState
import activity.data.StepsDetails
import app.di.factory8.GetAggregatedStepsHistoryRequest
import app.di.factory8.GetAggregatedStepsHistoryUseCase
import java.time.LocalDate
import usecase.Result
import timber.log.Timber
import user.User2 as User

internal class StepsCollector(
    private val getAggregatedStepsHistoryUseCase: GetAggregatedStepsHistoryUseCase,
) {
    suspend fun getAggregatedSteps(date: LocalDate, user: User): ActivityState<StepsDetails> {
        val logTag = "TelneToLog"
        // The request runs from date to date, a one-day range.
        val request = GetAggregatedStepsHistoryRequest(date, date)
        Timber.tag(logTag).d("getStepsInfo getFromLocalStepTracker request $request")
        return when (val result = getAggregatedStepsHistoryUseCase.invoke(request)) {
            is Result.Success -> {
                // The filter only decides whether any entry had steps; the count used below comes
                // from the unfiltered map.
                val map = result.value.filterValues { it.totalSteps() > 0 }
                if (map.isEmpty()) {
                    Timber.tag(logTag).d("Empty steps result for the date: $date")
                    return ActivityState.Available.NotCompleted(StepsDetails(0, user.targetStepsCount))
                }

                // Steps of the latest date in the loaded history
                val actualSteps = result.value
                    .maxByOrNull { it.key }
                    ?.value
                    ?.totalSteps()
                    ?: 0
                val stepsDetails = StepsDetails(actualSteps, user.targetStepsCount)
                Timber.tag(logTag).d("Steps for the date $date loaded successfully: $actualSteps")

                // Reaching the target exactly counts as completed: with a target of 8000, 8000
                // steps completes and 7999 does not.
                if (actualSteps >= user.targetStepsCount) {
                    ActivityState.Available.Completed(stepsDetails)
                } else {
                    ActivityState.Available.NotCompleted(stepsDetails)
                }
            }

            is Result.Failure -> {
                // A failure is logged at error level but otherwise returns the same state as an
                // empty day, so callers cannot tell the two apart.
                Timber.tag(logTag).e(result.throwable, "Steps for the date $date loading failed")
                ActivityState.Available.NotCompleted(StepsDetails(0, user.targetStepsCount))
            }
        }
    }
}
