package app.di.factory8

import repository.HealthStepsDataSource
import usecase.ParamUseCase
import usecase.Result

/** Deletes the step points of a period (the step tracker's clear-for-period), in Health Connect too when asked. */
class DateRangeRecordsUseCase(private val repository: HealthStepsDataSource) :
    ParamUseCase<Result<Unit>, ClearAllStepsDataForPeriodRequest>() {

    override suspend fun execute(input: ClearAllStepsDataForPeriodRequest): Result<Unit> =
        repository.clearStepsInRange(input.start, input.end, input.shouldDeleteFromHealthConnect)
}
