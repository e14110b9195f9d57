/*
 * A suspending task that holds a date given at construction and saves it through saveEvtaVikDate.
 */
package telneto.store

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the snap-your-meal date, for withContext.
 */
class SaveEvtaVikDate(private val preferences: Preferences, private val date: LocalDate) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = preferences.saveEvtaVikDate(date)
}
