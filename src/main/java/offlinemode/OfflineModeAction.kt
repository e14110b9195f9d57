package offlinemode

import redux.ReduxAction

/**
 * Settles OfflineModeState once at start.
 */
sealed class OfflineModeAction : ReduxAction {
    data class Loaded(val isOfflineMode: Boolean) : OfflineModeAction()
}
