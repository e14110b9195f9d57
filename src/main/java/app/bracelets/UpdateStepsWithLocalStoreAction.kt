package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class UpdateStepsWithLocalStoreAction(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, UpdateStepsWithLocalStoreRequest>() {

    /**
     * The started dates go to updateStepsWithLocalStore as given, and the result is returned unchanged.
     */
    override suspend fun execute(param: UpdateStepsWithLocalStoreRequest): Result<Unit> {
        return repository.updateStepsWithLocalStore(param.startedDates)
    }

}
