package app.inject.providers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import java.io.File

/**
 * Shrinks a picked photo before it is uploaded, and keeps its EXIF attributes on the smaller file.
 */
class ImageCompressionUtils {

    /**
     * Decodes the photo at [uri], scales it so that its longer side is at most [MAX_SIDE] pixels,
     * and writes it as a JPEG into the cache directory.
     */
    fun compress(context: Context, uri: Uri): File {
        val original = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: error("Cannot decode $uri")
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(original.width, original.height))
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(original, (original.width * scale).toInt(), (original.height * scale).toInt(), true)
        } else {
            original
        }
        val file = File(context.cacheDir, "profile_photo_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file
    }

    /**
     * Copies the EXIF attributes of the photo at [uri] (orientation among them) onto the file at
     * [path].
     */
    fun copyExifAttributes(uri: Uri, context: Context, path: String) {
        val source = context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) } ?: return
        val target = ExifInterface(path)
        EXIF_TAGS.forEach { tag -> source.getAttribute(tag)?.let { target.setAttribute(tag, it) } }
        target.saveAttributes()
    }

    private companion object {
        const val MAX_SIDE = 1024
        const val JPEG_QUALITY = 80
        val EXIF_TAGS = listOf(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
        )
    }
}
