/*
 * Collects HTTP client settings: installed plugins, their configuration blocks, hooks, the engine
 * configuration, and the redirect and success flags. install keeps one installer per plugin key
 * and builds each new configurer on top of the previous one, so repeated installs add
 * configuration without reinstalling.
 */
package app.callbacks

import io.ktor.util.AttributeKey
import app.coroutines.bridge.HttpClientEngineConfig
import client.plugins.HttpClientPlugin

class HttpClientConfig<T : HttpClientEngineConfig> {
    val plugins = mutableMapOf<AttributeKey<*>, PluginInstaller<*>>()

    val pluginConfigs = mutableMapOf<AttributeKey<*>, PluginConfigurer<*>>()

    val hooks: MutableMap<AttributeKey<*>, Any> = mutableMapOf()

    val engineConfig: T.() -> Unit = {}

    var followRedirects: Boolean = true

    var expectSuccess: Boolean = true

    fun <TBuilder : Any, TPlugin : Any> install(
        plugin: HttpClientPlugin<out TBuilder, TPlugin>,
        configure: TBuilder.() -> Unit
    ) {
        // the previously registered configuration (if any) is kept alongside the new one
        val oldBlocks = pluginConfigs[plugin.key]

        pluginConfigs[plugin.key] = PluginConfigurer(oldBlocks, configure)

        // A second install of the same key keeps the first PluginInstaller and only replaces the
        // configurer entry.
        if (plugins.containsKey(plugin.key)) {
            return
        }

        plugins[plugin.key] = PluginInstaller(plugin)
    }
}
