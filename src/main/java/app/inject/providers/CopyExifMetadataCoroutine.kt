/*
 * Copies only the Orientation attribute from the image at uri to the file at path. It returns null
 * when the stream cannot be opened or the source has no orientation.
 */
package app.inject.providers

import android.content.Context
import android.net.Uri
import app.io.streams.MediaMetadataHelper

suspend fun copyExifMetadata(context: Context, uri: Uri, path: String): Unit? = context.contentResolver.openInputStream(uri)?.use {
    MediaMetadataHelper(it).getAttribute("Orientation")?.let { it2 ->
        val metadata = MediaMetadataHelper(path)
        metadata.setAttribute("Orientation", it2)
        metadata.saveAttributes()
        Unit
    }
}
