/*
 * Saves a list of HRV entries by passing it to the repository's saveHrvData and returning that
 * Result as is.
 */
package app.di.factory8

import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

public class SaveHrvDataUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, SaveHrvDataRequest>() {

    override suspend fun execute(params: SaveHrvDataRequest): Result<Unit> =
        repository.saveHrvData(params.data)
}
