/*
 * Builds a texture-backed PlayerView bound to the given ExoPlayer, with no playback controls, the
 * video zoomed to fill the view and the shutter tinted with the given colour.
 */
package app.workout.controls

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.player3.TexturePlayerView

internal class PlayerViewFactory(
    private val player: ExoPlayer,
    private val shutterColor: Color,
) : Function1<Context, PlayerView> {
    override fun invoke(
        p1: Context,
    ): PlayerView {
        return TexturePlayerView(
            context = p1,
        ).apply {
            setPlayer(player)
            useController = false
            // Zoom fills the whole view while keeping the aspect ratio, cropping any video that
            // overflows.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setShutterBackgroundColor(shutterColor.toArgb())
            // The last shown frame stays visible when the player resets, instead of falling back
            // to the shutter colour.
            setKeepContentOnPlayerReset(true)
        }
    }
}
