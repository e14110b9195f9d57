/*
 * Runs the result provider's loadValue and hands back its Unit result, and errors propagate
 * uncaught.
 */
package app.di.factories10

import cache.api.ResultProvider
import app.usecase.UseCase2

class ClearPridaTroUseCase(
        private val repository: ResultProvider
) : UseCase2<Unit>() {

    override suspend fun execute(): Unit {
        return repository.loadValue()
    }
}
