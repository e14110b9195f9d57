package app.di.factory

import deactivation.DeactivationResult
import callbacks2.PhaseCallbacks
import usecase.ParamUseCase
import usecase.Result

/**
 * Deactivates the hardware with the MAC address of the request, passed on in lower case.
 *
 * @param repository Repository that sends the deactivation
 */
internal class HardwareDeactivationHandler(
    val repository: PhaseCallbacks,
) : ParamUseCase<Result<DeactivationResult>, HardwareDeactivationRequest>() {

    override suspend fun execute(
        param: HardwareDeactivationRequest,
    ): Result<DeactivationResult> {
        // Lower-cased just like the activation address, so both requests carry one spelling of it,
        // e.g. AA:BB:CC becomes aa:bb:cc.
        @Suppress("UNCHECKED_CAST")
        return repository.requestPhaseAt(param.macAddress.lowercase()) as Result<DeactivationResult>
    }
}
