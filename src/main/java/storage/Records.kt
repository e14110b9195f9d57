/*
 * Holds one stored row: its numeric id, its key and its record text.
 */
package storage

data class Records(
    val _id: Long,
    val key: String,
    val record: String
)
