package app.di.factory8

import repository.MuscleMassRepository
import usecase.UseCase2

/**
 * Parameterless use case that returns the repository's HealthData directly, not wrapped in Result.
 */
class GetHealthDataUseCase(
    private val repository: MuscleMassRepository
) : UseCase2<HealthData>() {

    override suspend fun run(): HealthData {
        return repository.getHealthData()
    }
}
