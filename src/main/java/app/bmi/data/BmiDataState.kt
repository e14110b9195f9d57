/*
 * Models the BMI data lifecycle: Initial, Loading, LoadedData holding entries keyed by date plus
 * the loaded date range, or Error holding the throwable.
 */
package app.bmi.data

import healthmetrics.DateRangeMode
import java.time.LocalDate
import allevel.DailyBmiHistoryEntry

sealed class BmiDataState {

    data object Initial : BmiDataState()

    data object Loading : BmiDataState()

    /**
     * UpToDate and Updating carry identical fields and differ only by type, so code matching
     * LoadedData reads entries and range from either.
     */
    sealed class LoadedData(
        open val bmiEntries: Map<LocalDate, DailyBmiHistoryEntry>,
        open val dateRange: DateRangeMode,
    ) : BmiDataState() {

        data class UpToDate(
            override val bmiEntries: Map<LocalDate, DailyBmiHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : LoadedData(bmiEntries, dateRange)

        data class Updating(
            override val bmiEntries: Map<LocalDate, DailyBmiHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : LoadedData(bmiEntries, dateRange)
    }

    data class Error(val error: Throwable) : BmiDataState()
}
