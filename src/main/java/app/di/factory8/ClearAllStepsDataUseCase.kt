package app.di.factory8

import repository.HealthStepsDataSource
import usecase.ParamUseCase
import usecase.Result

/** Deletes every stored step point, and Health Connect's steps when the request says so. */
class ClearAllStepsDataUseCase(private val repository: HealthStepsDataSource) :
    ParamUseCase<Result<Unit>, ClearAllStepsDataRequest>() {

    override suspend fun execute(input: ClearAllStepsDataRequest): Result<Unit> =
        repository.resetSteps(input.shouldDeleteFromHealthConnect)
}
