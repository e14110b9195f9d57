/*
 * A suspending task that stores the date given at construction as the upgrade date in Preferences.
 */
package telneto.store

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the upgrade date, for withContext.
 */
class SaveUpgradeToTelneToDate(private val preferences: Preferences, private val date: LocalDate) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = preferences.saveUpgradeToTelneToDate(date)
}
