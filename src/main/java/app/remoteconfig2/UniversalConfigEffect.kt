/*
 * On each RemoteConfigLoaded action, picks the universal config from state and has the repository
 * apply it. The provider from abPropertiesProviders supplies the key, findByKey and the default.
 */
package app.remoteconfig2

import app.chat.factory.GlobalState
import app.experiment.UniversalConfig
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

val RemoteConfigMiddleware.loadUniversalConfigEffect: ReduceHandler<RemoteConfigAction.RemoteConfigLoaded, GlobalState, ReduxAction>
    get() = object : ReduceHandler<RemoteConfigAction.RemoteConfigLoaded, GlobalState, ReduxAction> {
      override suspend fun reduce(action: RemoteConfigAction.RemoteConfigLoaded, state: GlobalState) {
        // An override wins over the loaded config, which wins over the provider's default.
        val config =
            state.remoteConfigState.run {
                abPropertiesProviders<UniversalConfig>().let {
                    // An override string is turned into a value by findByKey; if that gives null,
                    // lookup falls through to the loaded config, then to the default.
                    overriddenRemoteConfigs[it.key]?.let(it::findByKey)
                        ?: remoteConfigsState.getConfig(it.key)
                        ?: it.default
                } as UniversalConfig
            }
        remoteConfigMiddleware.applyUniversalConfig(config)
      }
    }
