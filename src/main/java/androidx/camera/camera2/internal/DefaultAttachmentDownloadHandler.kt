package androidx.camera.camera2.internal

import io.getstream.chat.android.ui.feature.messages.list.MessageListView

public class DefaultAttachmentDownloadHandler : MessageListView.c_2 {
    override fun a(attachment: g42.z2_2) {
        // Always throws IllegalStateException until a real handler replaces this default.
        check(false) { "onAttachmentDownloadHandler must be set" }
    }

    companion object {
        @JvmStatic
        public fun appendAndReturnNew(list: ArrayList<j0.b2_2>, element: j0.b2_2): j0.b2_2 {
            list.add(element)
            // A fresh combination is returned so the next one starts empty after element is
            // stored.
            return j0.b2_2()
        }
    }
}
