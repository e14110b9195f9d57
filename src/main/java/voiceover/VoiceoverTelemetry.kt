/*
 * Holds the counters and language tags returned by VoiceoverPresenter.getTelemetry.
 */
package voiceover

data class VoiceoverTelemetry(
    val languagesUsed: Set<String>,
    val playbackErrors: Int,
    val playbackCount: Int
)
