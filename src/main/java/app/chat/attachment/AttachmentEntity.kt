/*
 * Holds one stored chat attachment row, keyed by id and tied to its message by messageId; fileSize
 * and extraData are required, most other fields may be null, and uploadState holds the stored
 * upload status.
 */
package app.chat.attachment

internal data class AttachmentEntity(
    val id: String,
    val messageId: String,
    val authorName: String?,
    val titleLink: String?,
    val authorLink: String?,
    val thumbUrl: String?,
    val imageUrl: String?,
    val assetUrl: String?,
    val ogUrl: String?,
    val mimeType: String?,
    val fileSize: Int,
    val title: String?,
    val text: String?,
    val type: String?,
    val image: String?,
    val name: String?,
    val fallback: String?,
    val uploadFilePath: String?,
    val originalHeight: Int?,
    val originalWidth: Int?,
    val uploadState: UploadStateEntity?,
    val extraData: Map<String, Any>,
)
