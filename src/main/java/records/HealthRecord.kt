package records

/** One measurement time; only the values the record's type carries are set. */
data class HealthRecord(
    val date: Int,
    val timeSeconds: Long,
    val heartRate: Int?,
    val hrv: Int?,
    val respiratoryRate: Int?,
    val saturation: Int?,
    val temperature: Int?,
)
