/*
 * Feeds a ViewPager2 with one page fragment per attachment in mediaList and picks the page kind
 * from the attachment's type. Each page gets its URLs through an arguments Bundle under fixed
 * string keys. Image pages also receive the shared click callback; video pages do not. Pages are
 * rebuilt on demand as the user swipes.
 */
package gallery

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.attachments.resolveImageUrl
import io.getstream.chat.android.models.Attachment

internal class AttachmentGalleryAdapter(
    fragmentActivity: FragmentActivity,
    private val mediaList: ArrayList<Attachment>,
    private val mediaClickListener: () -> Unit,
) : FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {

    override fun getItemCount(): Int = mediaList.size

    override fun createFragment(position: Int): Fragment {
        val attachment = mediaList[position]
        // Only "image" and "video" are handled. Any other type throws, so mediaList must hold only
        // those two kinds.
        return when (attachment.type) {
            "image" -> AttachmentGalleryImageFragment().apply {
                arguments = Bundle().apply {
                    putString("image_url", attachment.resolveImageUrl())
                }
                // The callback is set directly on the fragment instance, not passed through the
                // Bundle.
                imageClickListener = mediaClickListener
            }
            "video" -> VideoPageFragment().apply {
                arguments = Bundle().apply {
                    putString("thumb_url", attachment.thumbUrl)
                    putString("asset_url", attachment.assetUrl)
                }
            }
            else -> throw Throwable("Unsupported attachment type")
        }
    }
}
