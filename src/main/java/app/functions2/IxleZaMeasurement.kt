/*
 * Body-composition reading in which every metric may be absent; only the session id is required.
 */
package app.functions2

data class IxleZaMeasurement(
    val weightKg: Float?,
    val bmi: Float?,
    val bmiLevel: Int?,
    val bodyFatPercentage: Float?,
    val bodyFatLevel: Int?,
    val zaldeVio: Int?,
    val visceralLevel: Int?,
    val muscleMassKg: Float?,
    val muscleMassLevel: Int?,
    val fenmeTo: Float?,
    val waterLevel: Int?,
    val sessionId: String
)
