/*
 * Actions for the remote config flow: fetch failure, configs to send out, a loaded key map, and
 * local override edits.
 */
package app.remoteconfig2

import app.keyed.KeyedValue
import redux.ReduxAction

sealed class RemoteConfigAction : ReduxAction {
    data object FetchRemoteConfigFailed : RemoteConfigAction()

    data class SendRemoteConfigs(val remoteConfigs: List<KeyedValue<String>>) : RemoteConfigAction()

    data class RemoteConfigLoaded(val remoteConfigs: Map<String, KeyedValue<String>>) :
        RemoteConfigAction()

    /**
     * These only edit the reducer's override map; the universal config is re-applied only when a
     * RemoteConfigLoaded action arrives.
     */
    sealed class OverrideAction : RemoteConfigAction() {
        data class OverrideRemoteConfig(val key: String, val value: String) : OverrideAction()
        data object ClearAllOverrides : OverrideAction()
        data class ClearOverride(val key: String) : OverrideAction()
    }
}
