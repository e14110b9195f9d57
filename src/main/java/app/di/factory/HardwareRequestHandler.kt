package app.di.factory

import callbacks2.PhaseCallbacks
import device.data.AssignedDevice
import usecase.Result
import usecase.UseCase

/**
 * Sends the hardware request through the repository and returns its result.
 *
 * @param repository Repository that sends the request
 */
internal class HardwareRequestHandler(
    val repository: PhaseCallbacks,
) : UseCase<Result<List<AssignedDevice>>>() {

    /**
     * Takes no parameter; the result is whatever requestPhase returns.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute() = repository.requestPhase() as Result<List<AssignedDevice>>
}
