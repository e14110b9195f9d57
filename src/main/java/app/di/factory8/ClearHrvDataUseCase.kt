/*
 * Clears all HRV data through the repository, passing only the Health Connect deletion flag and
 * returning the repository's Result as is.
 */
package app.di.factory8

import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

public class ClearHrvDataUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllHrvDataRequest>() {

    override suspend fun execute(params: ClearAllHrvDataRequest): Result<Unit> =
        repository.clearAllHrvData(params.shouldDeleteFromHealthConnect)
}
