/*
 * Handles the Back key for an image viewer dialog: releasing Back first resets a zoomed photo, and
 * it closes the viewer only when no photo is zoomed.
 */
package photoviewer

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener<T>(private val owner: ImageViewerDialog<T>) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, code: Int, event: KeyEvent?): Boolean {
        val keyEvent = event!!
        val viewer = owner.viewer
        // Only an uncanceled key release counts, so the key press and a canceled release fall
        // through to return false.
        if (code == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP && !keyEvent.isCanceled) {
            if (viewer.isScaled()) {
                // Back while zoomed in resets the current photo to its minimum scale.
                viewer.pageAdapter?.holders?.find { it.position == viewer.currentPosition }
                    ?.let { viewHolder ->
                        val view = viewHolder.photoView2
                        val minimumScale = view.minimumScale
                        val attacher = view.attacher
                        val imageView = attacher.imageView
                        // The scale change is animated and centers on the point at half the image
                        // view's right and bottom coordinates.
                        attacher.setScale(
                            minimumScale,
                            (imageView.right / 2).toFloat(),
                            (imageView.bottom / 2).toFloat(),
                            true
                        )
                    }
            } else {
                viewer.close()
            }
            // Returning true consumes Back; any other key or action returns false and is left to
            // the dialog.
            return true
        }
        return false
    }
}
