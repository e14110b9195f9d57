/*
 * Reads every stored progress row through the repository's local database and mapper, starts one
 * SyncProgressItem upload per unsynced entry in the caller's scope, then suspends until all of
 * them finish.
 */
package challenges.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class SyncProgressContinuation(
    private val repository: ChallengesRepositoryImpl
) {

    // Uploads every locally stored progress that is not synced yet, in parallel.
    suspend operator fun invoke(scope: CoroutineScope) = run {
        val mapper = repository.mapper
        val local = repository.localStore
        mapper.toProgressList(
            local.database.progressDao().getAll()
        ).filterNot { item ->
            item.synced
        }.map { item ->
            scope.async {
                // If any upload throws, awaitAll rethrows that failure to the caller.
                SyncProgressItem(repository, item)()
            }
        }.awaitAll()
    }
}
