/*
 * On click, reads the visual media type from the fragment's arguments and builds a visual-media
 * pick request for it for the fragment's launcher. With no launcher set, the click does nothing.
 */
package app.chat.attachments3

import androidx.activity.result.PickVisualMediaRequest
import android.view.View
import io.getstream.chat.android.ui.common.permissions.VisualMediaType
import mediatype.toMediaType

internal class VisualMediaClickListener(private val fragment: MediaPickerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.mediaSettingsLauncher?.let { launcher ->
            val visualMediaType = fragment.requireArguments().getSerializable("visual_media_type") as VisualMediaType
            launcher.a(PickVisualMediaRequest(visualMediaType.toMediaType()))
        }
    }
}
