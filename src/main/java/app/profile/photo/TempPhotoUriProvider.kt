/*
 * Creates an empty JPEG file in a cache subdirectory, named with the current time, and returns a
 * content URI for it through the app's FileProvider. The URI can then serve as a camera output
 * target.
 */
package app.profile.photo

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.domain.model.TimeProvider
import logging.Logger2
import com.jalvivo.workoutme.R
import java.io.File
import java.io.IOException

class TempPhotoUriProvider(
    private val context: Context,
    private val timeProvider: TimeProvider
) {

    @Throws(IOException::class)
    fun createTempUri(): Uri {
        // The name starts with a slash because it is joined to the folder path by plain string
        // concatenation, for example folder path plus /userpic_1000.jpg.
        val photoName = "/userpic_${timeProvider.getCurrentTimeMillis()}.jpg"
        val cacheDir = context.cacheDir
        val subdirectoryName = context.getString(R.string.shared_images_folder)
        val subdirectory = File(cacheDir, subdirectoryName)
        // mkdir also returns false when the folder already exists, so this log alone does not mean
        // the folder is missing.
        if (!subdirectory.mkdir()) Logger2.e("Couldn't create a subdirectory with name: $subdirectoryName!")
        val tempFile = File(subdirectory.absolutePath + photoName)
        // An existing file with the same timestamp is reused rather than replaced. createNewFile
        // throws IOException if the folder could not be created.
        if (!tempFile.exists()) tempFile.createNewFile()
        return FileProvider.getUriForFile(context, context.resources.getString(R.string.file_provider), tempFile)
    }

}
