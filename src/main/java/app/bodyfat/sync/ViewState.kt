/*
 * Wraps a DataState2 for display: Initial until support is confirmed, then Supported with a data
 * state and a lazily sorted entry list.
 */
package app.bodyfat.sync

import java.time.LocalDate
import allevel.DailyBodyFatHistoryEntry

sealed class ViewState {
    // Loaded body fat entries ordered by date, computed on first access.
    val state: Lazy<List<Map.Entry<LocalDate, DailyBodyFatHistoryEntry>>> = lazy {
        // Any state other than Supported wrapping DataLoaded yields an empty list.
        val dataState = (this as? Supported)?.dataState
        (dataState as? DataState2.DataLoaded)?.bodyFatEntries?.entries?.sortedBy { it.key }.orEmpty()
    }

    data object Initial : ViewState()

    data class Supported(val dataState: DataState2) : ViewState() {
        companion object {
            fun of(dataState: DataState2): Supported {
                return Supported(dataState)
            }
        }
    }
}
