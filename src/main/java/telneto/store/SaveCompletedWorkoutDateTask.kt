/*
 * A suspending task that saves the date fixed at construction as the completed workout date.
 */
package telneto.store

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the completed workout date, for withContext.
 */
class SaveCompletedWorkoutDate(private val preferences: Preferences, private val date: LocalDate) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = preferences.saveCompletedWorkoutDate(date)
}
