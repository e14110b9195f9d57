/*
 * Sends one progress record's day statuses, converted by the repository mapper, to the remote API
 * under its progressId.
 */
package challenges.repository

import challenge.ChallengeProgress

internal class SyncProgressItem(
    private val repository: ChallengesRepositoryImpl,
    private val progress: ChallengeProgress
) {

    suspend operator fun invoke() =
        repository.remoteStore.api.updateProgress(
            progress.progressId,
            repository.mapper.toProgressDayModels(progress.daysStatuses)
        )
}
