/*
 * Process-wide holder for a gallery position and item list. The flow emits the list once, as it is
 * when collection starts.
 */
package gallery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal object AttachmentGalleryRepository {

    @JvmField
    var position: Int = 0

    @JvmField
    var attachmentGalleryItems: List<Any> = emptyList()

    fun getAttachmentGalleryItems(): Flow<List<Any>> = flow {
        emit(attachmentGalleryItems)
    }
}
