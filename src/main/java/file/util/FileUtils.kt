/*
 * Provides helpers for creating a subdirectory, reading a content Uri's display name, and copying
 * a Uri's content into the app cache. Failures are logged through Timber rather than thrown.
 * copyToCache returns null when the source cannot be opened.
 */
package file.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import timber.log.Timber

object FileUtils {

    fun createSubDirectory(parentDirectory: File, subDirName: String): File {
        val subDir = File(parentDirectory, subDirName)
        // mkdir also returns false when the directory already exists, so the error can be logged
        // even though the returned File is usable.
        val dirCreated = subDir.mkdir()

        if (!dirCreated) {
            Timber.Forest.e("Couldn't create a subdirectory with name: $subDirName!")
        }

        return subDir
    }

    @JvmStatic
    fun getDisplayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val displayNameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Null when the provider has no DISPLAY_NAME column or the cursor is empty; a null
            // cursor also yields null.
            if (displayNameColumnIndex >= 0 && cursor.moveToFirst()) cursor.getString(displayNameColumnIndex) else null
        }

    /**
     * Copies a file from [uri] to a cache dir with the name [fileName]
     * @return the copied File, or null if it couldn't be copied
     */
    @JvmStatic
    fun copyToCache(uri: Uri, context: Context, fileName: String): File? {
        // An existing cache file with the same name is overwritten when outputStream() opens it.
        val tempFile = File(context.cacheDir, fileName)

        val inputStream = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            Timber.Forest.e(e.message)
            return null
        } ?: return null

        inputStream.use { input ->
            tempFile.outputStream().use { output ->
                val buffer = ByteArray(1024)

                // Copies in 1024-byte chunks until read returns -1; a return of 0 also ends the
                // loop.
                do {
                    val read = input.read(buffer)
                    if (read > 0) {
                        output.write(buffer, 0, read)
                    } else {
                        break
                    }
                } while (true)
            }
        }

        // Only existence is checked, so a source that yields no bytes still returns an empty file.
        return if (tempFile.exists()) {
            Timber.Forest.d("File exists! ${tempFile.absolutePath}")
            tempFile
        } else {
            Timber.Forest.d("File not exists! ${tempFile.absolutePath}")
            null
        }
    }
}
