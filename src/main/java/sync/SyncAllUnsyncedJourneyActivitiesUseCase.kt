package sync

import io.reactivex.Completable

/**
 * Sends all journey activities that are not synced yet; completes when they are sent.
 */
interface SyncAllUnsyncedJourneyActivitiesUseCase {

    operator fun invoke(): Completable
}
