/*
 * Holds the attribute key under which an ApplicationPluginRegistry is stored and looked up.
 */
package client.plugins

import io.ktor.util.AttributeKey
import app.http.headers.ApplicationPluginRegistry

internal object ApplicationPluginKey {

    val pluginKey: AttributeKey<ApplicationPluginRegistry> =
        AttributeKey("ApplicationPluginRegistry")
}
