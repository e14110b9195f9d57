package telneto.store

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored snap-your-meal date, for withContext.
 */
class GetEvtaVikDate(private val preferences: Preferences) : suspend (CoroutineScope) -> LocalDate? {

    override suspend fun invoke(scope: CoroutineScope): LocalDate? = preferences.getEvtaVikDate()
}
