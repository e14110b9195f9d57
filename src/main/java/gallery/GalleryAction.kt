/*
 * Callback that shows the placeholder image and hides the progress bar on the fragment's binding.
 */
package gallery

import android.view.View

class GalleryAction(
    private val fragment: AttachmentGalleryImageFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding!!.placeHolderImageView.visibility = View.VISIBLE
        fragment.binding!!.progressBar.visibility = View.GONE
    }
}
