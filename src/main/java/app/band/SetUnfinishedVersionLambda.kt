/*
 * Returns a map in which key points to a new UnfinishedFirmwareVersion built from version and
 * filePath, replacing any entry that was already there.
 */
package app.band

import firmware2.UnfinishedFirmwareVersion

class SetUnfinishedVersionLambda(
    private val key: String,
    private val version: String,
    private val filePath: String,
) {
    suspend operator fun invoke(store: Map<String, UnfinishedFirmwareVersion>): Map<String, UnfinishedFirmwareVersion> {
        // Working on a copy leaves the input map untouched, so callers can use this as an update
        // function.
        val newMapping = store.toMutableMap()
        val unfinishedVersion = UnfinishedFirmwareVersion(version, filePath)
        newMapping[key] = unfinishedVersion
        return newMapping
    }
}
