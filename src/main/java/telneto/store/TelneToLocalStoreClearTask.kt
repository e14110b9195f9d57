package telneto.store

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the premium pack database, for withContext.
 */
class TelneToLocalStoreClear(private val localStore: LocalStore) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = localStore.telneToLocalStoreClear()
}
