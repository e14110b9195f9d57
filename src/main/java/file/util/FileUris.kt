/*
 * Turns a File into a content Uri through FileProvider, using the authority held in the
 * file_provider string resource.
 */
package file.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.jalvivo.workoutme.R
import java.io.File

object FileUris {

    fun toContentUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file)
}
