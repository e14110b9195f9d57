package bandusecases

import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

/**
 * Clears the incoming call on the band once the call is answered or ended on the phone.
 */
class RejectCallFromBandUseCase(
    private val braceletsRepository: AppDataRepository
) : UseCase<Result<Unit>>() {
    override suspend fun execute(): Result<Unit> = braceletsRepository.rejectCallNotification()
}
