package app.remoteconfig2

object RemoteConfigReducer :
    (RemoteConfigState, RemoteConfigAction) -> RemoteConfigState {

    override fun invoke(
        lastState: RemoteConfigState,
        action: RemoteConfigAction
    ): RemoteConfigState = when (action) {
        // Error drops any loaded configs but keeps overrides and lastOverrideKey.
        RemoteConfigAction.FetchRemoteConfigFailed -> lastState.copy(configState = ConfigState.Error)
        is RemoteConfigAction.RemoteConfigLoaded -> lastState.copy(
            configState = ConfigState.Loaded(action.remoteConfigs),
        )
        is RemoteConfigAction.OverrideAction.OverrideRemoteConfig -> lastState.copy(
            lastOverrideKey = action.key,
            overrides = lastState.overrides.plus(action.key to action.value),
        )
        // lastOverrideKey is left at the last overridden key.
        RemoteConfigAction.OverrideAction.ClearAllOverrides -> lastState.copy(
            overrides = mapOf(),
        )
        is RemoteConfigAction.OverrideAction.ClearOverride -> lastState.copy(
            overrides = lastState.overrides.minus(action.key),
        )
        else -> lastState
    }
}
