// Stand-in for Stream Chat Compose's attachments picker view model (io.getstream:stream-chat-android-compose),
// which no registry serves. It says whether the attachments picker is open.
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class AttachmentsPickerViewModel : ViewModel() {

    var isShowingAttachments: Boolean by mutableStateOf(false)
        private set

    fun changeAttachmentState(showAttachments: Boolean) {
        isShowingAttachments = showAttachments
    }
}
