/*
 * Runs against a PlayerView: it calls onStart every time, and during PrepareForNextExercise it
 * also copies the current video frame to onBitmap.
 */
package app.workout.controls

import android.graphics.Bitmap
import android.view.TextureView
import app.factories3.UiEffectIdentity
import androidx.media3.ui.PlayerView
import effects.WorkoutUiEffect as PlayerAction

internal class PlayerBitmapCapture(
    private val onStart: () -> Unit,
    private val playerState: UiEffectIdentity<PlayerAction>,
    private val onBitmap: (Bitmap) -> Unit,
) : Function1<PlayerView, Unit> {
    override fun invoke(p1: PlayerView) {
        onStart.invoke()
        // When the surface is not a TextureView, or its bitmap is null, the callback is skipped
        // silently.
        if (playerState.effect is PlayerAction.PrepareForNextExercise) {
            (p1.videoSurfaceView as? TextureView)?.bitmap?.let(onBitmap)
        }
    }
}
