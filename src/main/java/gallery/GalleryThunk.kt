/*
 * Callback that hides the placeholder and shows the progress bar, the reverse of GalleryAction.
 */
package gallery

import android.view.View

class GalleryThunk(
    private val fragment: AttachmentGalleryImageFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding!!.placeHolderImageView.visibility = View.GONE
        fragment.binding!!.progressBar.visibility = View.VISIBLE
    }
}
