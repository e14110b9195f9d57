/*
 * Embeds a media3 ExoPlayer in Compose through a TexturePlayerView hosted by AndroidView, with the
 * built-in controller turned off. The view is created once and reused, and the modifier sizes it
 * as a full-height 16:9 box in landscape or makes it fill and clip to its parent in portrait.
 */
package app.course.player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import app.player3.TexturePlayerView

@Composable
internal fun PlayerView(
    exoPlayer: ExoPlayer,
    isLandscape: Boolean,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Built once per composition, so exoPlayer or backgroundColor values passed later are not
    // reapplied. Zoom fills the frame by cropping, and keeping content on reset leaves the last
    // frame visible instead of the shutter color.
    val texturePlayerView = remember {
        TexturePlayerView(context).apply {
            useController = false
            player = exoPlayer
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setShutterBackgroundColor(backgroundColor.toArgb())
            setKeepContentOnPlayerReset(true)
        }
    }

    // Always returns the remembered view, so AndroidView hosts that single instance.
    val factory = remember(texturePlayerView) {
        { _: Context -> texturePlayerView }
    }

    // The caller's modifier is applied first; portrait clips because zoomed video can extend past
    // the box.
    val videoModifier = modifier.then(
        if (isLandscape)
            Modifier
                .background(color = backgroundColor, shape = RectangleShape)
                .fillMaxHeight()
                .aspectRatio(16 / 9f)
        else
            Modifier
                .fillMaxSize()
                .clipToBounds()
    )

    AndroidView(
        factory = factory,
        modifier = videoModifier,
    )
}
