package telneto.store

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the last required measurement date, for withContext.
 */
class GetLastRequiredMeasurementDate(private val preferences: Preferences) : suspend (CoroutineScope) -> LocalDate? {

    override suspend fun invoke(scope: CoroutineScope): LocalDate? = preferences.getLastRequiredMeasurementDate()
}
