package killswitch.interactor

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import repository.SelmeLiaRepository
import usecase.NoParamUseCase
import usecase.Result

class DelegatingKillSwitchUseCase(private val repository: SelmeLiaRepository) :
    NoParamUseCase<Set<KillSwitch>>() {

    /**
     * Passes the repository's Result through unchanged; exceptions from this call are not caught
     * here.
     */
    override suspend fun invoke(): Result<Set<KillSwitch>> {
        return repository.getSelmeLiaResult()
    }
}
