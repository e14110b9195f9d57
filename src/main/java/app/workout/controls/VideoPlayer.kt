/*
 * Embeds an Android view showing the given ExoPlayer in Compose. When fullHeight is true, the
 * player fills the available height, uses a 16:9 ratio, and gets a background and corners rounded
 * by 8 percent. Otherwise it fills the width and clips to its bounds. The view factory is
 * remembered per player and background color. The update callback is remembered per dispatcher,
 * last-video updater and bitmap updater, so AndroidView only gets new lambdas when those inputs
 * change.
 */
package app.workout.controls

import effects.WorkoutUiEffect as PlayerAction
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import app.factories3.UiEffectIdentity

@Composable
public fun VideoPlayer(exoPlayer: ExoPlayer,
                fullHeight: Boolean,
                backgroundColor: Color,
                lastVideoUpdater: UiEffectIdentity<PlayerAction> = UiEffectIdentity(null),
                lastFrameBitmapUpdater: (Bitmap) -> Unit = {},
                dispatchAction: () -> Unit = {},
                modifier: Modifier = Modifier) {

                    fun PlayerBitmapCapture() = PlayerBitmapCapture(dispatchAction, lastVideoUpdater, lastFrameBitmapUpdater)

    // The caller's modifier comes first, so its constraints apply before the size, ratio and
    // clipping chosen here.
    val playerModifier = modifier.then(other = when(fullHeight) {
        true -> Modifier
            .background(color = backgroundColor, shape = RectangleShape)
            .fillMaxHeight(fraction = 1f)
            .aspectRatio(ratio = 16f / 9f, matchHeightConstraintsFirst = false)
            .clip(shape = RoundedCornerShape(percent = 8))
        false -> Modifier
            .fillMaxWidth(fraction = 1f)
            .clipToBounds()
    })

    fun PlayerViewFactory() = PlayerViewFactory(exoPlayer, backgroundColor)


    AndroidView(
        factory = remember(exoPlayer, backgroundColor) { PlayerViewFactory() },
        modifier = playerModifier,
        update = remember(dispatchAction, lastVideoUpdater, lastFrameBitmapUpdater) { PlayerBitmapCapture() }
    )
}
