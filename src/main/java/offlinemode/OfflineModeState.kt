package offlinemode

/**
 * Whether the app runs on its offline content. Initial until the mode is known; Loaded then holds
 * the flag.
 */
sealed interface OfflineModeState {
    data object Initial : OfflineModeState

    data class Loaded(val isOfflineMode: Boolean) : OfflineModeState
}
