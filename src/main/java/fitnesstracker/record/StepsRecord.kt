/*
 * Holds one steps reading: a date, a time in seconds and a count.
 */
package fitnesstracker.record

data class StepsRecord(
    val date: Int,
    val timeSeconds: Long,
    val steps: Int,
)
