package telneto.store

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the premium pack preferences, for withContext.
 */
class TelneToPreferencesClear(private val preferences: Preferences) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = preferences.telneToPreferencesClear()
}
