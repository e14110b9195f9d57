/*
 * Carries a capture rate and an encode rate as two integers.
 */
package app.capture

data class CaptureEncodeRates(
    val captureRate: Int,
    val encodeRate: Int
)
