/*
 * Before handing the request's fasting day to fetchDay, the code reads the stored period through
 * loadSessions and may first adjust it. If that period's eating end time falls after the new
 * fasting start, or less than the recommended eating duration before it, a copy with the eating
 * end moved to the fasting start is handed to fetchDay first. Any exception from either step is
 * caught and returned as a failed Result.
 */
package app.fasting.sync

import data.schedule.TrainingDataSource
import fasting.model.FastingDay
import java.time.Duration
import usecase.ParamUseCase
import usecase.Result

class FastingSessionSyncUseCase(
    private val fastingRepository: TrainingDataSource
) : ParamUseCase<Result<Unit>, UpdateFastingDayRequest>() {

    override suspend fun execute(request: UpdateFastingDayRequest): Result<Unit> {
        return runCatching<Unit> {
            val updatedDay = request.fastingDay
            // This adjustment runs before the new day is handed to fetchDay.
            refreshSessionEndTime(updatedDay)
            fastingRepository.fetchDay(updatedDay)
        }.toResult()
    }

    private suspend fun refreshSessionEndTime(fastingDay: FastingDay) {
        @Suppress("UNCHECKED_CAST")
        val sessions = (fastingRepository.loadSessions() as Result<FastingDay?>).getOrNull()
        sessions?.let { sessionsPeriod ->
            val eatingEndTime = sessionsPeriod.eatingEndTime
            val startTimeAfterEnedTime = eatingEndTime?.isAfter(fastingDay.fastingStartTime) == true
            // If eating ends at 12:00, fasting starts at 18:00 and 8 hours are recommended, the 6
            // hours fall short, so the eating end becomes 18:00.
            val sessionNotCompleted = eatingEndTime?.let { endTime ->
                Duration.between(
                    endTime,
                    fastingDay.fastingStartTime
                ) < sessionsPeriod.recommendedEatingDuration
            } ?: false
            if (startTimeAfterEnedTime || sessionNotCompleted) {
                val updatedSessionPeriod = sessionsPeriod.copy(eatingEndTime = fastingDay.fastingStartTime)
                fastingRepository.fetchDay(updatedSessionPeriod)
            }
        }
    }
}
