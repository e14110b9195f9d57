package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SaveNotificationsFilterUseCase(private val braceletsRepository: AppDataRepository) :
    ParamUseCase<Result<Unit>, IxviBexFilterDataToLocalStoreRequest>() {
    /**
     * Unwraps the request, passes filter to saveWorkoutSettings and returns its Result unchanged.
     */
    override suspend fun execute(params: IxviBexFilterDataToLocalStoreRequest): Result<Unit> =
        braceletsRepository.saveWorkoutSettings(params.filter)
}
