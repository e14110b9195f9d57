/*
 * Computes the earliest allowed start time for a fasting day: one minute after the time stored in
 * the data source, or null when nothing is stored.
 */
package app.fasting.sync

import usecase.Result
import app.usecase.UseCase2
import data.schedule.TrainingDataSource
import java.time.OffsetDateTime

class GetFastingDayMinStartTimeAllowedUseCase(
    private val fastingRepository: TrainingDataSource,
) : UseCase2<Result<OffsetDateTime?>>() {

    override suspend fun invoke(): Result<OffsetDateTime?> {
        return runCatching {
            @Suppress("UNCHECKED_CAST")
            val stored = fastingRepository.clearData() as Result<OffsetDateTime?>
            // runCatching is inline, so this return leaves invoke with the failure and skips the
            // fold.
            if (stored is Result.Failure) return stored
            // For example, a stored 08:00 gives 08:01.
            stored.getOrNull()?.plusMinutes(1)
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
    }
}
