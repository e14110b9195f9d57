package challenge.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Saves the given bitmap to the disk and scans the file on the filesystem for it to be discovered.
 * The file is saved in the public [Environment.DIRECTORY_PICTURES] directory.
 *
 * @param bitmap: Bitmap to be stored and scanned.
 * @param context: Context to access the filesystem resources.
 * @return [Uri] instance to the scanned file.
 */
suspend fun saveToDisk(
    bitmap: Bitmap,
    context: Context
): Uri {
    // The public Pictures directory makes the file visible to other apps once the scan below
    // registers it.
    val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    // The millisecond timestamp keeps names distinct; two saves in the same millisecond would
    // share a name and overwrite.
    val file = File(directory, "screenshot-${System.currentTimeMillis()}.png")
    // use closes the stream even if compress throws. PNG is lossless, so quality 100 has no
    // effect.
    file.outputStream().use { out ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
    }
    val path = file.path

    // Suspends until the media scanner calls back; a failed scan makes this call throw.
    return suspendCancellableCoroutine<Uri?> { continuation ->
        MediaScannerConnection.scanFile(
            context,
            arrayOf(path),
            arrayOf("image/png"),
            MediaScanListener(continuation, path),
        )
    } ?: throw FileNotFoundException("File could not be saved")
}
