/*
 * Replaces any given map with an empty one, ignoring its contents.
 */
package app.band

class ClearFirmwareVersionJob {

    suspend fun transform(current: Map<String, Any?>): Map<String, Any?> = emptyMap()
}
