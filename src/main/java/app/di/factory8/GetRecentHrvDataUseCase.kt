/*
 * Takes no parameters, calls the repository's clearAll and returns its Result unchanged.
 */
package app.di.factory8

import healthmetrics.domain.HrvRepository
import usecase.Result
import usecase.UseCase

internal class GetRecentHrvDataUseCase(private val repository: HrvRepository) :
    UseCase<Result<Unit>>() {

    override suspend fun execute(): Result<Unit> = repository.clearAll()
}
