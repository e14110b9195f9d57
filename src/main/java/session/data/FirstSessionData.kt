package session.data

/**
 * Immutable value that holds day, week and month numbers plus a year.
 */
data class FirstSessionData(
    val dayNumber: Int,
    val weekNumber: Int,
    val monthNumber: Int,
    val year: Int
)
