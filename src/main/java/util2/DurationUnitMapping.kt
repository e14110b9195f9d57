/*
 * Declares an open subclass of BandUpdateState, constructed with 0, whose nested
 * DurationUnitOrdinalMap fills a table from DurationUnit ordinals to the numbers 1 through 7 when
 * its companion object initializes.
 */
package util2

import kotlin.time.DurationUnit

open class DurationUnitMapping : BandUpdateState(0) {
    /**
     * The private constructor allows no instances, so only the companion's static initialization
     * runs.
     */
    class DurationUnitOrdinalMap private constructor() {
        companion object {
            init {
                // The array is sized by entry count and indexed by ordinal. Each unit's slot holds
                // its rank, from NANOSECONDS as 1 to DAYS as 7, and any slot not assigned stays 0.
                IntArray(DurationUnit.entries.size).also {
                    // Each assignment has its own guard, so a NoSuchFieldError for one constant
                    // skips only that slot.
                    try {
                        it[DurationUnit.NANOSECONDS.ordinal] = 1
                    } catch (_: NoSuchFieldError) {
                    }
                    try {
                        it[DurationUnit.MICROSECONDS.ordinal] = 2
                    } catch (_: NoSuchFieldError) {
                    }
                    try {
                        it[DurationUnit.MILLISECONDS.ordinal] = 3
                    } catch (_: NoSuchFieldError) {
                    }
                    try {
                        it[DurationUnit.SECONDS.ordinal] = 4
                    } catch (_: NoSuchFieldError) {
                    }
                    try {
                        it[DurationUnit.MINUTES.ordinal] = 5
                    } catch (_: NoSuchFieldError) {
                    }
                    try {
                        it[DurationUnit.HOURS.ordinal] = 6
                    } catch (_: NoSuchFieldError) {
                    }
                    try {
                        it[DurationUnit.DAYS.ordinal] = 7
                    } catch (_: NoSuchFieldError) {
                    }
                }
            }
        }
    }
}
