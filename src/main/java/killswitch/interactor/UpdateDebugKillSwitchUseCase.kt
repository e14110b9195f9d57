/*
 * Applies one debug kill-switch override by passing the request's switch and flag to the
 * repository; exceptions propagate unwrapped.
 */
package killswitch.interactor

import repository.SelmeLiaRepository
import usecase.ParamUseCase

class UpdateDebugKillSwitchUseCase(private val repository: SelmeLiaRepository) :
    ParamUseCase<Unit, UpdateDebugKillSwitchRequest>() {

    override suspend fun execute(params: UpdateDebugKillSwitchRequest) {
        repository.updateDebugKillSwitch(params.killSwitch, params.enabled)
    }
}
