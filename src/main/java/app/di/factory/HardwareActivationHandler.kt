package app.di.factory

import app.activation.ActivationState
import callbacks2.PhaseCallbacks
import usecase.ParamUseCase
import usecase.Result

/**
 * Activates the hardware with the MAC address of the request, passed on in lower case.
 *
 * @param repository Repository that sends the activation
 */
internal class HardwareActivationHandler(
    val repository: PhaseCallbacks,
) : ParamUseCase<Result<ActivationState>, HardwareActivationRequest>() {

    override suspend fun execute(
        param: HardwareActivationRequest,
    ): Result<ActivationState> {
        // Lower-casing sends one spelling per address to the repository, whatever case the caller
        // used, e.g. AA:BB becomes aa:bb.
        @Suppress("UNCHECKED_CAST")
        return repository.requestPhaseById(param.macAddress.lowercase()) as Result<ActivationState>
    }
}
