/*
 * Declares suspending progress operations: reporting an error together with its flow state,
 * fetching by date, loading, and saving from a navigation event.
 */
package app.premium.view

import app.navigation4.BravoVikFlowState
import app.navigation4.NavigationEvent
import java.time.LocalDate

interface ProgressRepository {
    suspend fun reportError(
        throwable: Throwable,
        flowState: BravoVikFlowState
    )

    suspend fun fetchProgressForDate(date: LocalDate)
    suspend fun loadProgress()

    suspend fun saveProgress(event: NavigationEvent)
}
