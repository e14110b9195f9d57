/*
 * Pairs a list of URIs with the attachment metadata gathered for them.
 */
package app.chat.picker

import android.net.Uri
import app.chat.composer.AttachmentMetaData

public data class AttachmentsMetadataFromUris(
    val uris: List<Uri>,
    val attachmentsMetadata: ArrayList<AttachmentMetaData>,
)
