package challenge.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import file.util.FileUris
import java.io.File

/**
 * Saves [bitmap] as a PNG under cacheDir/shared_images (the file provider's shared path) and
 * returns its content URI for sharing.
 */
fun saveBitmapForSharing(bitmap: Bitmap, context: Context): Uri {
    val dir = File(context.cacheDir, "shared_images").apply { mkdirs() }
    val file = File(dir, "challenge_${System.currentTimeMillis()}.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return FileUris.toContentUri(context, file)
}
