/*
 * Crops a square from a bitmap and writes it as a JPEG into a subfolder of the app cache, then
 * reports either the file path or the error through a callback.
 */
package photo.scanner

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object BitmapSaver {
    fun saveCroppedToCache(
        bitmap: Bitmap?,
        context: Context,
        size: Int,
        x: Int,
        y: Int,
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    )  {

        // A null bitmap fails at once, before anything touches the disk.
        bitmap ?: run {
            onFailure(IllegalStateException("Bitmap is null!"))
            return
        }

        runCatching {
            val cacheDir = File(context.cacheDir, "ai_scanner_images")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val imageFile = File.createTempFile("capture_", ".jpg", cacheDir)
            // A region outside the bitmap's bounds throws here and reaches onFailure; for example,
            // size 1080 at x 100 does not fit a bitmap 1080 pixels wide.
            val croppedBitmap = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false), x, y, size, size)
            FileOutputStream(imageFile).use { outputStream ->
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            onSuccess(imageFile.absolutePath)
        }.onFailure { onFailure(it) }
    }
}
