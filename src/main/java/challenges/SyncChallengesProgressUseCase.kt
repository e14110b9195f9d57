package challenges

import app.challenges.ChallengeDataSource
import challenges.repository.ChallengesRepositoryImpl
import challenges.repository.SyncProgressContinuation
import kotlinx.coroutines.coroutineScope
import results.Result

/**
 * Uploads the challenge progress that is stored but not synced yet (the repository's
 * SyncProgressContinuation); an upload that fails makes the whole sync an Error.
 */
class SyncChallengesProgressUseCase(
    private val repository: ChallengeDataSource,
) {
    suspend operator fun invoke(): Result<Unit> = Result.safeCall {
        coroutineScope { SyncProgressContinuation(repository as ChallengesRepositoryImpl)(this) }
        Unit
    }
}
