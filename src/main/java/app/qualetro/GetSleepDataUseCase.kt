/*
 * Returns whatever the repository's getSleepData yields; it is typed as Any?, so callers must cast
 * it.
 */
package app.qualetro

import healthdata.HealthDataRepository
import usecase.UseCase

class GetSleepDataUseCase(
    private val repository: HealthDataRepository
) : UseCase<Any?>() {
    override suspend fun execute(): Any? {
        return repository.getSleepData()
    }
}
