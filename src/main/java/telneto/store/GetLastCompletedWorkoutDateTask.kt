package telneto.store

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the last completed workout date, for withContext.
 */
class GetLastCompletedWorkoutDate(private val preferences: Preferences) : suspend (CoroutineScope) -> LocalDate? {

    override suspend fun invoke(scope: CoroutineScope): LocalDate? = preferences.getLastCompletedWorkoutDate()
}
