/*
 * Describes a video by its URL and start position in milliseconds.
 */
package app.challenges.details

data class VideoInfo(
    val url: String,
    val startPositionMs: Long,
)
