/*
 * Runs on a play-button click: reads the holder's current attachment, logs its hash and URL, then
 * either asks the audio player to play that URL or, when there is no URL, calls e() on the player
 * view.
 */
package chat.attachment.ui

import app.chat.audio.AudioPlayer
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView

class PlayButtonClickAction(
    private val holder: RecordingAttachmentViewHolder,
    private val audioPlayer: AudioPlayer,
    private val playerView: AudioRecordPlayerView
) : () -> Unit {

    override fun invoke() {
        val assetUrl = holder.attachment?.assetUrl
        // When attachment is null, assetUrl is null as well, so the 0 fallback only reaches the
        // log and never play.
        val audioHash = holder.attachment?.hashCode() ?: 0
        holder.logger.d { "[onPlayButtonClick] audioHash: $audioHash, assetUrl: $assetUrl" }

        if (assetUrl != null) {
            audioPlayer.play(audioHash, assetUrl)
        } else {
            playerView.e()
        }
    }
}
