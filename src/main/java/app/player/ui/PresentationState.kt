/*
 * Tracks what a Media3 video surface should show: the display size of the video, and whether a
 * placeholder covers it. observe listens to the player until its coroutine is cancelled and writes
 * both Compose states. currentPeriodUid survives between event batches to tell whether a track
 * change still concerns the same media item.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.listen

class PresentationState(
    val player: Player
) {
    var currentPeriodUid: Any? = null
    val videoSize: MutableState<Size?> = mutableStateOf(videoSizeOf(player))
    val showPlaceholder: MutableState<Boolean> = mutableStateOf(true)

    suspend fun observe(): Nothing {
        val exoPlayer = player
        player.listen { events ->
            if (events.contains(25)) {
                // Inside listen the receiver is the player, so videoSize and playbackState here
                // are the player's own, not this class's field. The size is replaced only while it
                // is known and the playback state is not 1.
                val isVideoSizeNotZero = this.videoSize != VideoSize.UNKNOWN && this.playbackState != 1
                if (isVideoSizeNotZero) {
                    this@PresentationState.videoSize.value = videoSizeOf(exoPlayer)
                }
            }
            // Event 26 is the only place the placeholder is cleared; it starts out shown.
            if (events.contains(26)) {
                showPlaceholder.value = false
            }
            if (events.contains(2)) {
                val hasCurrentMedia =
                    exoPlayer.isCommandAvailable(30) && !exoPlayer.currentTracks.groups.isEmpty()
                val timeline =
                    if (exoPlayer.isCommandAvailable(17)) exoPlayer.currentTimeline else Timeline.EMPTY
                if (timeline.isEmpty) {
                    currentPeriodUid = null
                } else {
                    val period = Timeline.Period()
                    // A period is remembered while tracks are available and non-empty. Otherwise
                    // the remembered period is kept only if it still maps to the current media
                    // item, and is forgotten if not.
                    if (exoPlayer.isCommandAvailable(30) && !exoPlayer.currentTracks.groups.isEmpty()) {
                        val currentWindow = timeline.getPeriod(
                            exoPlayer.currentPeriodIndex,
                            period,
                            true,
                        )
                        currentPeriodUid = currentWindow.uid
                    } else {
                        val periodUid = currentPeriodUid
                        if (periodUid != null) {
                            val periodIndex = timeline.getIndexOfPeriod(periodUid)
                            if (periodIndex != -1) {
                                val currentWindowIgnored =
                                    timeline.getPeriod(periodIndex, period, false).windowIndex
                                // The remembered period still belongs to the current media item.
                                if (exoPlayer.currentMediaItemIndex == currentWindowIgnored) {
                                    // Leaving here skips the placeholder updates below, so an
                                    // empty track list for the same item does not bring the
                                    // placeholder back.
                                    return@listen
                                }
                            }
                            currentPeriodUid = null
                        }
                    }
                }
                if (!hasCurrentMedia) {
                    this@PresentationState.showPlaceholder.value = true
                }
                // With media present, the placeholder returns unless track type 2 is selected;
                // when it is selected, the flag is left as it was.
                if (hasCurrentMedia &&
                    (!exoPlayer.isCommandAvailable(30) || !exoPlayer.currentTracks.isTypeSelected(2))
                ) {
                    this@PresentationState.showPlaceholder.value = true
                }
            }
        }
    }

    companion object {
        // Video size corrected by the pixel aspect ratio, or null while a dimension is zero.
        fun videoSizeOf(
            player: Player
        ): Size? {
            val w = player.videoSize.width
            val h = player.videoSize.height
            val size = Size(w.toFloat(), h.toFloat())
            if (w != 0 && h != 0) {
                val pixelWidthHeightRatio = player.videoSize.pixelWidthHeightRatio
                // A ratio below 1 narrows the width and a ratio above 1 shortens the height. So
                // 1920 by 1080 with ratio 0.5 gives 960 by 1080, and with ratio 2 it gives 1920 by
                // 540.
                if (pixelWidthHeightRatio < 1f) {
                    return size.copy(
                        width = size.width * pixelWidthHeightRatio
                    )
                } else if (pixelWidthHeightRatio > 1f) {
                    return size.copy(
                        height = size.height / pixelWidthHeightRatio
                    )
                }
                return size
            }
            return null
        }
    }
}
