/*
 * Tap handler for a video page. It starts the player if one is attached, then hides the play
 * button and thumbnail.
 */
package gallery

import android.view.View

internal class VideoClickListener(
    private val fragment: VideoPageFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.binding!!.videoPlayer.player?.play()

        fragment.binding!!.playButton.visibility = View.GONE
        fragment.binding!!.thumbImage.visibility = View.GONE
    }
}
