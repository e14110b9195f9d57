package notifications

/** A message shown in a snackbar. */
sealed class SnackbarMessage {
    /** A workout that was synced to Health Connect: its title and formatted duration. */
    data class WorkoutSynced(val title: String, val duration: String) : SnackbarMessage()
}
