package records

/**
 * Holds one non-null integer temperature for a date and a time.
 */
data class TemperatureFtRecord(
    val date: Int,
    val time: Long,
    val temperature: Int
)
