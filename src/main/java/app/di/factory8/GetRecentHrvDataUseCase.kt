package app.di.factory8

import heartrate.model.HeartRateVariabilityEntry
import repository.HrvRepository
import usecase.Result
import usecase.UseCase2

/**
 * Takes no parameters, so the repository alone determines which entries come back.
 */
internal class GetRecentHrvDataUseCase(private val repository: HrvRepository) :
    UseCase2<Result<List<HeartRateVariabilityEntry>>>() {

    override suspend fun execute(): Result<List<HeartRateVariabilityEntry>> = repository.a()
}
