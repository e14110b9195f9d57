/*
 * Pairs a scale id with the selected value as a plain Int, without range checks.
 */
package app.fensalin.usecase

data class UpdateScaleStateRequest(
    val scaleId: String,
    val selectedScale: Int,
)
