package app.di.factory

import callbacks2.PhaseCallbacks
import usecase.UseCase

/**
 * Sends the hardware request through the repository and returns its result.
 *
 * @param repository Repository that sends the request
 */
internal class HardwareRequestHandler(
    val repository: PhaseCallbacks,
) : UseCase<Any?>() {

    /**
     * Takes no parameter; the result is whatever requestPhase returns.
     */
    override suspend fun execute() = repository.requestPhase()
}
