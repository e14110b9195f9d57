/*
 * Stores each incoming bitmap in a Compose state, so composables that read that state recompose
 * with the new frame.
 */
package app.workout.controls

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

class BitmapStateSetter(private val bitmapState: MutableState<Bitmap?>) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) { bitmapState.value = bitmap }
}
