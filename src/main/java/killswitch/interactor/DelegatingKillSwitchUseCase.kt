/*
 * Returns the repository's kill-switch-to-flag map unchanged, with no Result wrapper, so
 * repository exceptions reach the caller.
 */
package killswitch.interactor

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import repository.SelmeLiaRepository
import usecase.NoParamUseCase
import usecase.Result

class DelegatingKillSwitchUseCase(private val repository: SelmeLiaRepository) :
    NoParamUseCase<Map<KillSwitch, Boolean>>() {

    override suspend fun invoke(): Map<KillSwitch, Boolean> {
        return repository.observeSelmeLia()
    }
}
