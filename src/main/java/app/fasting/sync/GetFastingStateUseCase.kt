/*
 * Reads the current fasting day, which may be null, from the repository's loadSessions and returns
 * that result unchanged.
 */
package app.fasting.sync

import usecase.Result
import app.usecase.UseCase2
import fasting.model.FastingDay
import fasting.repository.FastingRepositoryImpl

class GetFastingStateUseCase(
    private val fastingRepository: FastingRepositoryImpl,
) : UseCase2<Result<FastingDay?>>() {

    override suspend fun invoke(): Result<FastingDay?> {
        return fastingRepository.loadSessions()
    }
}
