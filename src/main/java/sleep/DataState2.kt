package sleep

import java.time.LocalDate
import sleep.model.DailySleepHistoryEntry

/** Sleep data of a supported state: loading, or loaded with one entry per night. */
sealed class DataState2 {
    data object Loading : DataState2()

    data class Loaded(val sleepEntries: Map<LocalDate, DailySleepHistoryEntry>) : DataState2()
}
