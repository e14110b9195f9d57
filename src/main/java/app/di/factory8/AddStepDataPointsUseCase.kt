package app.di.factory8

import repository.HealthStepsDataSource
import usecase.ParamUseCase
import usecase.Result

/** Stores new step points, writing them to Health Connect when the request allows it. */
class AddStepDataPointsUseCase(private val repository: HealthStepsDataSource) :
    ParamUseCase<Result<Unit>, AddStepDataPointsRequest>() {

    override suspend fun execute(input: AddStepDataPointsRequest): Result<Unit> =
        repository.storeEntries(input.dataPoints, input.shouldWriteToHealthConnect)
}
