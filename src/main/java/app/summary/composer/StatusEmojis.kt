package app.summary.composer

import activity.data.ActivityState

// Completed activities get a check mark, everything else a cross.
fun ActivityState<*>.toStatusEmoji(): String {
    // Only the Completed subtype gets the check mark; any other Available state also shows the
    // cross.
    return when (this) {
        is ActivityState.Available.Completed -> "✅"
        else -> "✖️"
    }
}
