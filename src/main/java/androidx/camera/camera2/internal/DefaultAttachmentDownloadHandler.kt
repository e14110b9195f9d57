/*
 * Provides a download handler that fails whenever it is used, and a helper that stores a finished
 * surface combination and returns a new empty one.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.SurfaceCombination
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

public class DefaultAttachmentDownloadHandler : MessageListView.AttachmentDownloadHandler {
    override fun onAttachmentDownload(attachment: g42.z2_2) {
        // check(false) always throws IllegalStateException, so a working handler has to be set in
        // place of this one.
        check(false) { "onAttachmentDownloadHandler must be set" }
    }

    companion object {
        @JvmStatic
        public fun appendAndReturnNew(list: ArrayList<SurfaceCombination>, element: SurfaceCombination): SurfaceCombination {
            list.add(element)
            return SurfaceCombination()
        }
    }
}
