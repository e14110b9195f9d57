/*
 * Shows one gallery image page. onCreateView stores the binding, onDestroyView clears it, and
 * onViewCreated loads imageUrl into the photo view and forwards taps to imageClickListener.
 * GalleryThunk and GalleryAction switch the placeholder and progress bar through this binding, so
 * they work only while the view exists.
 */
package gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.callbacks.loadImage
import io.getstream.chat.android.ui.databinding.StreamUiItemAttachmentGalleryImageBinding

public class AttachmentGalleryImageFragment : Fragment() {

    /**
     * Reads the URL from arguments once, on first access. A missing key gives an empty string.
     */
    private val imageUrl: String by lazy {
        arguments?.getString("image_url").orEmpty()
    }

    internal var binding: StreamUiItemAttachmentGalleryImageBinding? = null
    internal var imageClickListener: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        StreamUiItemAttachmentGalleryImageBinding.inflate(inflater).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to dereference here because onCreateView set the binding just before this call.
        val photoView = binding!!.photoView
        loadImage(
            photoView,
            imageUrl,
            null,
            GalleryThunk(this),
            GalleryAction(this),
        )
        photoView.setOnClickListener {
            imageClickListener()
        }
    }
}
