/*
 * Immutable record of a training video's quality, bitrates, network type, download state, and
 * workout and exercise context.
 */
package app.trainings.analytics

import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

/**
 * Only programKey, collectionId, day and collectionDetailsSource are nullable, and both bitrates
 * are kept as strings.
 */
data class VideoQualityPayload(
  val quality: Int,
  val training: String,
  val workoutId: String,
  val workout: String,
  val programKey: String?,
  val collectionId: Int?,
  val day: Int?,
  val offlineMode: String,
  val isLongVideo: Boolean,
  val downloadStatus: String,
  val videoUrl: String,
  val observedBitrate: String,
  val indicatedBitrate: String,
  val networkType: String,
  val exerciseId: Int,
  val exerciseNumber: Int,
  val collectionDetailsSource: CollectionDetailsSource?,
)
