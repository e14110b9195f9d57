package data.dates

import healthmetrics.DateRangeMode
import allevel.DailyMuscleMassHistoryEntry
import java.time.LocalDate

/**

Represents the state of muscle mass data.

@sealed class MuscleMassDataState
@object InitialDataState indicates that the data has not been initialized yet
@object LoadingDataState indicates that the data is being loaded
@class LoadedDataState represents the loaded state of the muscle mass data
@property muscleMassEntries A map of local dates to DailyMuscleMassHistoryEntry objects,
representing the muscle mass data entries for each date.
@property dateRange The date range for which the muscle mass data is available.
@class UpToDate indicates that the muscle mass data is up to date
@class Updating indicates that the muscle mass data is being updated
@class ErrorState indicates that there was an error while loading the muscle mass data.
*/
public sealed class MuscleMassDataState {
    /**
     * toString is overridden on each state to give short names in logs.
     */
    public data object InitialDataState : MuscleMassDataState() {
        override fun toString(): String = "Initial"
    }

    public data object LoadingDataState : MuscleMassDataState() {
        override fun toString(): String = "Loading"
    }

    /**
     * Subclasses pass their own muscleMassEntries up as entries. The reducer and MuscleMassState
     * read muscleMassEntries and dateRange through the abstract overrides.
     */
    public sealed class LoadedDataState(
        public val entries: Map<LocalDate,
            DailyMuscleMassHistoryEntry>,
        dateRange: DateRangeMode,
    ) : MuscleMassDataState() {
        public abstract val dateRange: DateRangeMode

        public abstract val muscleMassEntries: Map<LocalDate, DailyMuscleMassHistoryEntry>

        /**
         * Set by the reducer on Loaded. It replaces any earlier data state with the fetched
         * history and its range.
         */
        public data class UpToDate(
            override val muscleMassEntries: Map<LocalDate, DailyMuscleMassHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : LoadedDataState(muscleMassEntries, dateRange) {
            override fun toString(): String =
                "UpToDate(muscleMassEntries=" +
                    muscleMassEntries +
                    ", dateRange=" +
                    dateRange +
                    ")"
        }

        /**
         * Set on RefreshAggregatedMuscleMassData when data was already loaded. The old entries are
         * kept for display while the state records the newly requested date range.
         */
        public data class Updating(
            override val muscleMassEntries: Map<LocalDate, DailyMuscleMassHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : LoadedDataState(muscleMassEntries, dateRange) {
            override fun toString(): String =
                "Updating(muscleMassEntries=" +
                    muscleMassEntries +
                    ", dateRange=" +
                    dateRange +
                    ")"
        }
    }

    /**
     * Reached only when LoadingFailed arrives without loaded data. A later Load turns this back
     * into Loading.
     */
    public data class ErrorState(
        public val error: Throwable,
    ) : MuscleMassDataState() {
        override fun toString(): String = "Error(error=" + error + ")"
    }
}
