/*
 * Bridges a media-scanner completion callback into a suspended coroutine: a null URI cancels the
 * waiting continuation with an exception, otherwise it resumes with the scanned URI.
 */
package challenge.util

import android.media.MediaScannerConnection
import android.net.Uri
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class MediaScanListener(
    private val continuation: CancellableContinuation<Uri?>,
    private val filePath: String
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (uri == null) {
            continuation.cancel(Exception("File $filePath could not be scanned"))
        } else {
            continuation.resume(uri)
        }
    }
}
