package app.chat.attachment

/**
 * Stored form of an attachment's upload state: the state's code and the failure's message (null
 * unless the upload failed), the two columns the attachment insertion adapter binds and
 * MessageRepositoryDatabase reads back.
 */
data class UploadStateEntity(
    @JvmField val statusCode: Int,
    @JvmField val errorMessage: String?,
)
