/*
 * Pure state transition for remote config actions. Loads and failures replace only
 * remoteConfigsState, while override actions edit only the override map and lastOverriddenConfig.
 */
package app.remoteconfig2

object RemoteConfigReducer :
    (RemoteConfigState, RemoteConfigAction) -> RemoteConfigState {

    /**
     * plus replaces an earlier override for the same key: overriding "a" to "1" then "2" leaves a
     * mapped to "2". minus on an absent key returns an equal map. SendRemoteConfigs falls to else
     * and leaves state unchanged; the middleware handles it.
     */
    override fun invoke(
        lastState: RemoteConfigState,
        action: RemoteConfigAction
    ): RemoteConfigState = when (action) {
        // Error drops any loaded configs but keeps overriddenRemoteConfigs and lastOverriddenConfig.
        RemoteConfigAction.FetchRemoteConfigFailed -> lastState.copy(remoteConfigsState = ConfigState.Error)
        is RemoteConfigAction.RemoteConfigLoaded -> lastState.copy(
            remoteConfigsState = ConfigState.Loaded(action.remoteConfigs),
        )
        is RemoteConfigAction.OverrideAction.OverrideRemoteConfig -> lastState.copy(
            lastOverriddenConfig = action.key,
            overriddenRemoteConfigs = lastState.overriddenRemoteConfigs.plus(action.key to action.value),
        )
        // lastOverriddenConfig is left at the last overridden key.
        RemoteConfigAction.OverrideAction.ClearAllOverrides -> lastState.copy(
            overriddenRemoteConfigs = mapOf(),
        )
        is RemoteConfigAction.OverrideAction.ClearOverride -> lastState.copy(
            overriddenRemoteConfigs = lastState.overriddenRemoteConfigs.minus(action.key),
        )
        else -> lastState
    }
}
