/*
 * Forwards each bitmap to the callbacks' frame updater, or drops it when there are no callbacks.
 */
package app.workout.controls

import android.graphics.Bitmap

class BitmapCallback(private val callback: VideoFrameCallbacks?) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        if (callback != null) {
            callback.lastFrameBitmapUpdater(bitmap)
        }
    }
}
