package killswitch.interactor

import model.RemoteKillSwitch as KillSwitch
import repository.SelmeLiaRepository
import usecase.NoParamUseCase
import usecase.Result

class InvalidateSelmeLiaUseCase(private val repository: SelmeLiaRepository) :
    NoParamUseCase<Set<KillSwitch>>() {

    /**
     * Wraps like GetSelmeLiaUseCase, including cancellation; the returned set comes from
     * invalidateSelmeLia.
     */
    override suspend fun invoke(): Result<Set<KillSwitch>> {
        // Any exception thrown by the repository is turned into a failure result
        return runCatching { repository.invalidateSelmeLia() }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
    }
}
