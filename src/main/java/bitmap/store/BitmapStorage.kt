/*
 * Saves a bitmap as a PNG file named screenshot.png in a shared_images folder under the app cache
 * directory and returns that file, so each call replaces the previous image.
 */
package bitmap.store

import android.content.Context
import android.graphics.Bitmap
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

internal class BitmapStorage(val context: Context)

internal suspend fun BitmapStorage.persistBitmap(
    bitmap: Bitmap
): File {

    val sub = File(context.cacheDir, "shared_images")

    // mkdir() also returns false when the subdirectory already exists
    if (sub.mkdir() == false) Timber.Forest.e(
        "Couldn't create a subdirectory with name: ${sub.name}!"
    )

    val filePath = "${sub.absolutePath}/screenshot.png"

    FileOutputStream(filePath).use {
        // PNG is lossless, so Android ignores the quality argument here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    return File(filePath)
}
