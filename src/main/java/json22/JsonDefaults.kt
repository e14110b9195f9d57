/*
 * Holds one shared Json configuration that skips input keys with no matching property.
 */
package json22

import kotlinx.serialization.json.Json

class JsonDefaults {
    companion object {
        const val DEFAULT_FLAG = 0
        val format = Json {
            ignoreUnknownKeys = true
        }
    }
}
