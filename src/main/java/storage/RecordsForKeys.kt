/*
 * Holds a key and its record, without the row id.
 */
package storage

data class RecordsForKeys(
    val key: String,
    val record: String
)
