package app.di.factory8

import healthmetrics.domain.BodyCompositionRepository
import usecase.ParamUseCase
import usecase.Result

class ClearAllBodyFatDataUseCase(
    private val repository: BodyCompositionRepository
) : ParamUseCase<Result<Unit>, ClearAllBodyFatDataRequest>() {

    override suspend fun execute(input: ClearAllBodyFatDataRequest): Result<Unit> {
        // Health Connect deletion is requested only when the request asks for it.
        return repository.refreshBodyFat(saveToHC = input.shouldDeleteFromHealthConnect)
    }
}
