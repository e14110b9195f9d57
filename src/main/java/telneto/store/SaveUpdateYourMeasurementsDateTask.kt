/*
 * A suspending task that saves the date fixed at construction as the update-your-measurements
 * date.
 */
package telneto.store

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the update-your-measurements date, for withContext.
 */
class SaveUpdateYourMeasurementsDate(private val preferences: Preferences, private val date: LocalDate) : suspend (CoroutineScope) -> Unit {

    /**
     * Invoking it again saves the same date, since the date never changes.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = preferences.saveUpdateYourMeasurementsDate(date)
}
