package app.bpm

import java.time.OffsetDateTime

/**
 * One heart rate reading to keep in the band's local store, with the time it was taken and a note.
 */
data class BpmRecord(
    val bpm: Int,
    val timestamp: OffsetDateTime,
    val label: String,
)
