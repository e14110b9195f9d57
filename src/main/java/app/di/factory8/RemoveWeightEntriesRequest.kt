/*
 * Lists record IDs to remove, plus a Health Connect deletion flag.
 */
package app.di.factory8

data class RemoveWeightEntriesRequest(
    val recordIds: List<String>,
    val shouldDeleteFromHealthConnect: Boolean
)
