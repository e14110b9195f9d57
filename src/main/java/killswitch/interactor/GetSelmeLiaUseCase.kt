package killswitch.interactor

import model.RemoteKillSwitch as KillSwitch
import repository.SelmeLiaRepository
import usecase.NoParamUseCase
import usecase.Result

class GetSelmeLiaUseCase(private val repository: SelmeLiaRepository) :
    NoParamUseCase<Set<KillSwitch>>() {

    /**
     * runCatching catches every Throwable, so coroutine cancellation also comes back as
     * Result.Failure.
     */
    override suspend fun invoke(): Result<Set<KillSwitch>> {
        // Any exception thrown by the repository is turned into a failure result
        return runCatching { repository.getSelmeLia() }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
    }
}
