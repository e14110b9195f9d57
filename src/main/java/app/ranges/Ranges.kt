package app.ranges

/**
 * Closed ranges built from their two ends (the fitness workout mapper tests an exercise's elapsed
 * time against one: `exerciseTimeElapsed in Ranges.of(start, end)`). Both ends are included.
 */
object Ranges {
    fun <T : Comparable<T>> of(start: T, end: T): ClosedRange<T> = start..end
}
