/*
 * Builds a full-screen image viewer dialog around an ImageViewerView. The view is configured from
 * the gallery data at construction, and the key, show and dismiss listeners hold this instance so
 * they can reach its viewer and transition flag.
 */
package photoviewer

import android.content.Context
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import app.gallery2.ImageGallery
import app.ui.animation.ImageViewerView
import com.jalvivo.workoutme.R

class ImageViewerDialog<T>(context: Context, val builderData: ImageGallery<T>) {
    val viewer = ImageViewerView<T>(context)
    /**
     * ShowListener reads this when the dialog is shown, so it must be set before show() to skip
     * the open animation.
     */
    var transitionEnabled: Boolean = true

    val dialog: AlertDialog =
        AlertDialog.Builder(context, R.style.ImageViewerDialog_NoStatusBar)
            .setView(viewer)
            .setOnKeyListener(DialogKeyListener(this))
            .create()
            .apply {
                setOnShowListener(ShowListener(this@ImageViewerDialog))
                setOnDismissListener(DismissListener(this@ImageViewerDialog))
            }

    init {
        viewer.apply {
            zoomingAllowed = true
            swipeToDismissAllowed = true
            containerPadding = builderData.slots
            imagesMargin = 0
            overlayView = null
            setBackgroundColor(Color.BLACK)
            setImages(builderData.currentIndex, builderData.images)
            onPageChange = PageChangeListener(this@ImageViewerDialog)
            // When the viewer dismisses, tag 0 of TaggedAction dismisses this dialog.
            onDismiss = TaggedAction(0, this@ImageViewerDialog)
        }
    }
}
