/*
 * A suspending task that reads the stored upgrade date from Preferences.
 */
package telneto.store

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the upgrade date, for withContext.
 */
class GetUpgradeToTelneToDate(private val preferences: Preferences) : suspend (CoroutineScope) -> LocalDate? {

    /**
     * The scope is ignored. The date, or null, comes straight from preferences.
     */
    override suspend fun invoke(scope: CoroutineScope): LocalDate? = preferences.getUpgradeToTelneToDate()
}
