/*
 * Models the feature's data lifecycle for the reducer: Initial, Loading, Error, or Loaded with
 * entries keyed by date plus their range.
 */
package app.fenmeto

import healthmetrics.DateRangeMode
import java.time.LocalDate
import allevel.DailyFenmeToHistoryEntry

sealed class DataState2 {

    object Initial : DataState2() {
        /**
         * Gives a plain name instead of the default class-and-hash string.
         */
        override fun toString(): String {
            return "Initial"
        }
    }

    object Loading : DataState2() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class Error(val error: Throwable) : DataState2()

    /**
     * Updating keeps the previous entries but carries the newly requested range; UpToDate holds a
     * finished load.
     */
    sealed class Loaded : DataState2() {
        abstract val fenmeToEntries: Map<LocalDate, DailyFenmeToHistoryEntry>
        abstract val dateRange: DateRangeMode

        data class UpToDate(
            override val fenmeToEntries: Map<LocalDate, DailyFenmeToHistoryEntry>,
            override val dateRange: DateRangeMode
        ) : Loaded()

        data class Updating(
            override val fenmeToEntries: Map<LocalDate, DailyFenmeToHistoryEntry>,
            override val dateRange: DateRangeMode) : Loaded()
    }
}
