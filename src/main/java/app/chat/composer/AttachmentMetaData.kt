/*
 * Describes an attachment for the message composer; the secondary constructor derives every field
 * from a File, taking the MIME type from its extension and a content URI from the chat library's
 * file provider.
 */
package app.chat.composer

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import io.getstream.chat.android.ui.common.StreamFileProvider
import java.io.File

data class AttachmentMetaData(
    val uri: Uri? = null,
    var type: String? = null,
    var mimeType: String? = null,
    var title: String? = null,
    val file: File? = null,
    val extraData: Map<String, Any> = emptyMap()
) {
    /**
     * Properties declared in the body sit outside the primary constructor, so equals, hashCode,
     * copy and toString ignore them, and copy resets them to their defaults.
     */
    var fileSize: Long = 0L

    var timestamp: Long = 0

    var isUploaded: Boolean = false

    var uploadState: Int = 0

    constructor(context: Context, file: File) : this(
        uri = file.uriFor(context),
        file = file,
    ) {
        val extension: String? = file.extension
        mimeType =
            if (extension != null) MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            else ""
        // Example: photo.jpg maps to image/jpeg and so to image, while an unknown extension leaves
        // mimeType null and falls through to file.
        type =
            when {
                mimeType?.contains("image") == true -> "image"
                mimeType?.contains("video") == true -> "video"
                else -> "file"
            }

        fileSize = file.length()
        title = file.name
    }

    private companion object {
        private fun File.uriFor(context: Context): Uri {
            val providerInfo = run {
                val cn = ComponentName(context, StreamFileProvider::class.java.name)
                context.packageManager.getProviderInfo(cn, 0)
            }

            val authority = providerInfo.authority
            return FileProvider.getUriForFile(context, authority, this)
        }
    }
}
