/*
 * Returns the provider's cached PridaTro value directly, with no Result wrapper or error handling.
 */
package app.di.factories10

import cache.api.ResultProvider
import app.usecase.UseCase2

class GetPridaTroUseCase(
        private val pridaTroRepository: ResultProvider
) : UseCase2<PridaTro>() {

    override suspend fun execute(): PridaTro {
        return pridaTroRepository.getCachedValue()
    }
}
