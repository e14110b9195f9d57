/*
 * Loads a photo file as a square 1024-pixel JPEG encoded in Base64, and returns any thrown error
 * as a failed kotlin Result.
 */
package photo.scanner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.scale
import bitmap.centerCropSquare
import format.Base64Encoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class BitmapFileLoader : ImageLoader {

    override fun load(photoFileName: String): Result<String> = runCatching {
        val file = File(photoFileName)
        if (!file.exists()) throw FileNotFoundException("File not found: ${file.absolutePath}")

        // decodeStream returns null for image data it cannot read, which becomes an IOException
        // and so a failure.
        val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Failed to decode Bitmap from file: ${file.absolutePath}")

        val squaredBitmap = bitmap.centerCropSquare()
        // Whatever size centerCropSquare returns is stretched or shrunk to 1024 by 1024.
        val scaledBitmap = squaredBitmap.scale(width = SIZE_IMAGE, height = SIZE_IMAGE)
        val outputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        val bytes = outputStream.toByteArray()
        outputStream.close()
        // All three bitmaps are recycled once the JPEG bytes are taken, and none is used after
        // this point.
        scaledBitmap.recycle()
        squaredBitmap.recycle()
        bitmap.recycle()
        Base64Encoder.encodeBase64(
            input = bytes,
        ).decodeToString()
    }

    private companion object {
        const val SIZE_IMAGE = 1024
    }
}
