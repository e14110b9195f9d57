package app.remoteconfig2

import app.chat.factory.GlobalState
import app.experiment.UniversalConfig
import app.miberio.dsl.ReduceHandler

val RemoteConfigMiddleware.loadUniversalConfigEffect: ReduceHandler<GlobalState, GlobalState, RemoteConfigAction.RemoteConfigLoaded>
    get() = { _, state ->
        // An override wins over the loaded config, which wins over the provider's default.
        val config =
            state.remoteConfigState.run {
                // The cast throws if the chosen value is not a UniversalConfig.
                abPropertiesProviders<UniversalConfig>().let {
                    // A null from findByKey falls through to the loaded config, then the default.
                    overrides[it.key]?.let(it::findByKey)
                        ?: configState.getConfig(it.key)
                        ?: it.default
                } as UniversalConfig
            }
        remoteConfigMiddleware.applyUniversalConfig(config)
    }
