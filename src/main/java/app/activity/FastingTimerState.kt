/*
 * Models a fasting timer as either not yet loaded or holding a counter.
 */
package app.activity

sealed class FastingTimerState {
    data object Initial : FastingTimerState()

    data class FastingDataLoaded(val timeCounter: Long) : FastingTimerState()

    /**
     * Initial yields 0, and a loaded counter of 5 yields 6.
     */
    fun nextTimeCounter(): Long {
        return when (this) {
            is FastingDataLoaded -> timeCounter + 1
            Initial -> 0
        }
    }
}
