/*
 * Bundles optional readings for one date and time, where each nullable field may be missing on its
 * own.
 */
package records

data class HealthFtRecord(
    val date: Int,
    val time: Long,
    val hr: Int?,
    val hrv: Int?,
    val respiratoryRate: Int?,
    val saturation: Int?,
    val temperature: Int?
)
