package app.di.factory8

import healthmetrics.domain.BodyCompositionRepository
import usecase.ParamUseCase
import usecase.Result

class ClearAllBodyFatDataUseCase(
    private val repository: BodyCompositionRepository
) : ParamUseCase<Result<Unit>, ClearAllBodyFatDataRequest>() {

    override suspend fun execute(input: ClearAllBodyFatDataRequest): Result<Unit> {
        // Health Connect deletion is always requested here through a fixed true argument.
        return repository.refreshBodyFat(saveToHC = true)
    }
}
