/*
 * Bundles old and new quality with bitrate figures and elapsed seconds.
 */
package app.screens.workout

data class QualityChangeParams(
    val oldQuality: Int,
    val currentQuality: Int,
    val bitrate: Int,
    val averageBitrate: Int,
    val timeFromStartInSec: Int
)
