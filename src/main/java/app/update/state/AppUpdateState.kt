package app.update.state

sealed class AppUpdateState {

    data object NotAvailable : AppUpdateState()

    data class InProgress(
        val progress: Float,
    ) : AppUpdateState()

    data object Downloaded : AppUpdateState()

    /**
     * Entries may be null; the set keeps insertion order.
     */
    data class Available(
        val availableUpdateTypes: LinkedHashSet<Int?>,
    ) : AppUpdateState()
}
