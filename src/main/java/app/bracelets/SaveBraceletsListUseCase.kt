package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SaveBraceletsListUseCase(
    private val braceletsRepository: AppDataRepository
) : ParamUseCase<Result<Unit>, StepsToLocalStoreRequest>() {

    /**
     * Only stepData from the request is handed to storeSteps.
     */
    override suspend fun execute(params: StepsToLocalStoreRequest): Result<Unit> =
        braceletsRepository.storeSteps(params.stepData)

}
