/*
 * Sends chat attachments to a CDN through CdnApi and turns the reply into a chat UploadedFile.
 * Each of the four upload methods builds the same multipart part from the file, then calls either
 * the file or the image endpoint, with a progress callback or null. The call is executed and its
 * Result is returned directly; a success has its payload mapped by UploadFileResponseMapper, and a
 * failure is handed back unchanged. One FileNameSanitizer is shared by all uploads.
 */
package chat.upload

import app.result2.Result
import io.getstream.chat.android.models.UploadedFile
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import chat.api.CdnApi
import java.io.File
import chat.mapper.UploadFileResponseMapper
import chat.utils.toMediaType
import chat.progress.UploadCallback

class CdnFileUploader(
    val retrofitCdnApi: CdnApi,
) : FileUploader {

    val fileNameSanitizer = FileNameSanitizer()

    override fun uploadFile(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
    ): Result<UploadedFile> {
        val part = buildMultipartPart(file)
        // The when covers both Result cases, so the caller gets a Result and never a raw response.
        return when (val result = retrofitCdnApi.uploadFile(channelType, channelId, part, null).execute()) {
            is Result.Success -> Result.Success(UploadFileResponseMapper.toUploadedFile(result.value))
            is Result.Failure -> result
        }
    }

    override fun uploadImage(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
    ): Result<UploadedFile> {
        val part = buildMultipartPart(file)
        return when (val result = retrofitCdnApi.uploadImage(channelType, channelId, part, null).execute()) {
            is Result.Success -> Result.Success(UploadFileResponseMapper.toUploadedFile(result.value))
            is Result.Failure -> result
        }
    }

    /**
     * Same as uploadFile, except the callback is passed to the endpoint for progress instead of
     * null.
     */
    override fun uploadFileWithCallback(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
        callback: UploadCallback
    ): Result<UploadedFile> {
        val part = buildMultipartPart(file)
        return when (val result = retrofitCdnApi.uploadFile(channelType, channelId, part, callback).execute()) {
            is Result.Success -> Result.Success(UploadFileResponseMapper.toUploadedFile(result.value))
            is Result.Failure -> result
        }
    }

    override fun uploadImageWithCallback(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
        callback: UploadCallback
    ): Result<UploadedFile> {
        val part = buildMultipartPart(file)
        return when (val result = retrofitCdnApi.uploadImage(channelType, channelId, part, callback).execute()) {
            is Result.Success -> Result.Success(UploadFileResponseMapper.toUploadedFile(result.value))
            is Result.Failure -> result
        }
    }

    fun buildMultipartPart(file: File): MultipartBody.Part {
        val requestBody = file.asRequestBody(file.toMediaType())
        // If sanitizing throws, the raw file name is sent instead, so a bad name never stops an
        // upload.
        val sanitizedName = runCatching { fileNameSanitizer.sanitize(file.name) }.getOrElse { file.name }

        // The form field is always named "file", whichever endpoint receives the part.
        return MultipartBody.Part.createFormData("file", sanitizedName, requestBody)
    }
}
