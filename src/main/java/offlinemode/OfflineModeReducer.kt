package offlinemode

/**
 * Initial becomes Loaded with the flag the action carries.
 */
object OfflineModeReducer : (OfflineModeState, OfflineModeAction) -> OfflineModeState {
    override fun invoke(state: OfflineModeState, action: OfflineModeAction): OfflineModeState =
        when (action) {
            is OfflineModeAction.Loaded -> OfflineModeState.Loaded(action.isOfflineMode)
        }
}
