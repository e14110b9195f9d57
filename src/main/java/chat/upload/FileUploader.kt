/*
 * Contract for chat uploads to a channel, split two ways: file or image, and with or without a
 * progress callback. Each call takes the channel type and id, the user id and the local file, and
 * reports the outcome as a Result of the uploaded file.
 */
package chat.upload

import app.result2.Result
import io.getstream.chat.android.models.UploadedFile
import java.io.File
import chat.progress.UploadCallback

interface FileUploader {
    fun uploadFile(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
    ): Result<UploadedFile>

    fun uploadImage(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
    ): Result<UploadedFile>

    /**
     * The callback variants take the same inputs plus an UploadCallback to report progress on.
     */
    fun uploadFileWithCallback(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
        callback: UploadCallback,
    ): Result<UploadedFile>

    fun uploadImageWithCallback(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
        callback: UploadCallback,
    ): Result<UploadedFile>
}
