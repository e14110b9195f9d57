/*
 * Pairs a video quality payload with the current quality and two elapsed-time strings.
 */
package app.trainings.analytics

data class VideoQualityChangePayload(
  val payload: VideoQualityPayload,
  val currentQuality: Int,
  val timeFromStartWorkout: String,
  val timeFromStartVideo: String,
)
