/*
 * Turns each FeatureFlagAction into a new immutable FeatureFlagsState, and is available both as a
 * function object for a store and as a static reduce. Load and failure actions always yield
 * Loaded, building one with defaults when the state is Initial. Debug override actions only act on
 * Loaded and return Initial unchanged, so toggles sent before any flags load are dropped. Each
 * branch replaces only the fields its action owns.
 */
package app.featureflags

class FeatureFlagsReducer : (FeatureFlagsState, FeatureFlagAction) -> FeatureFlagsState {
    override fun invoke(lastState: FeatureFlagsState, action: FeatureFlagAction): FeatureFlagsState =
        reduce(lastState, action)

    companion object {
        @JvmStatic
        fun reduce(
            lastState: FeatureFlagsState,
            action: FeatureFlagAction,
        ): FeatureFlagsState = when (action) {
            is FeatureFlagAction.LoadedLocalFlags -> {
                // Replaces the whole debug map, discarding any overrides toggled earlier.
                when (lastState) {
                    is FeatureFlagsState.Loaded -> lastState.copy(localFeatures = action.localConfigs, debugFeatures = action.debugConfigs)
                    is FeatureFlagsState.Initial -> FeatureFlagsState.Loaded(
                        localFeatures = action.localConfigs,
                        debugFeatures = action.debugConfigs,
                    )
                }
            }
            is FeatureFlagAction.LoadedRemoteFlags -> {
                when (lastState) {
                    is FeatureFlagsState.Loaded -> lastState.copy(
                        remoteFeatures = action.remoteConfigs,
                        remoteFeatureFlagsStatus = RemoteFlagsStatus.Loaded,
                    )
                    is FeatureFlagsState.Initial -> FeatureFlagsState.Loaded(
                        remoteFeatures = action.remoteConfigs,
                        remoteFeatureFlagsStatus = RemoteFlagsStatus.Loaded,
                    )
                }
            }
            is FeatureFlagAction.RemoteFeatureFlagsLoadingFailed -> {
                // Keeps the previously loaded remote entries, so a failed refresh leaves the last
                // good set in place.
                when (lastState) {
                    is FeatureFlagsState.Loaded -> lastState.copy(
                        remoteFeatureFlagsStatus = RemoteFlagsStatus.FailedToLoad(action.error),
                    )
                    is FeatureFlagsState.Initial -> FeatureFlagsState.Loaded(
                        remoteFeatureFlagsStatus = RemoteFlagsStatus.FailedToLoad(action.error),
                    )
                }
            }
            is FeatureFlagAction.EnableDebugFeature -> {
                when (lastState) {
                    is FeatureFlagsState.Loaded -> lastState.copy(debugFeatures = lastState.debugFeatures + (action.feature to true))
                    is FeatureFlagsState.Initial -> lastState
                }
            }
            is FeatureFlagAction.DisableDebugFeature -> {
                // Writes false rather than removing the key: with {A=true}, disabling A gives
                // {A=false}, an explicit off override that differs from A being absent.
                when (lastState) {
                    is FeatureFlagsState.Loaded -> lastState.copy(debugFeatures = lastState.debugFeatures + (action.feature to false))
                    is FeatureFlagsState.Initial -> lastState
                }
            }
            // Matched by equality since the action is a singleton object; clears only the
            // overrides and keeps the local and remote entries.
            FeatureFlagAction.ResetFeatureFlagOverrides -> {
                when (lastState) {
                    is FeatureFlagsState.Loaded -> lastState.copy(debugFeatures = emptyMap())
                    is FeatureFlagsState.Initial -> lastState
                }
            }
        }
    }
}
