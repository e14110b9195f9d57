/*
 * Writes the image at imageUri as a quality-100 JPEG named profile_avatar.jpeg in the external
 * cache. It then hands that file to ImageCompressor on the IO dispatcher, with a callback that
 * adds compression steps, and returns the same file.
 */
package app.inject.providers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import image.compression.ImageCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

suspend fun compressImage(context: Context, imageUri: Uri): File {
    // A missing external cache directory makes the whole call fail with IllegalArgumentException.
    val avatarImageFileName = context.externalCacheDir
        ?: throw IllegalArgumentException("Required value was null.")

    val compressedImageFile = File(avatarImageFileName.absolutePath + "/profile_avatar.jpeg")
    context.contentResolver.openInputStream(imageUri).use { stream ->
        val imageBitmap = BitmapFactory.decodeStream(stream)
            ?: throw IllegalArgumentException("Unable to decode image.")
        FileOutputStream(compressedImageFile).use { fos ->
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        }
    }

    // The decoding and the first write run on the caller's dispatcher; only
    // ImageCompressor.compress is moved to IO.
    withContext(
        Dispatchers.IO
    ) {
        ImageCompressor.compress(
            context,
            compressedImageFile,
            ImageExportOrSliderCallback(0, compressedImageFile)
        )
    }
    return compressedImageFile
}
