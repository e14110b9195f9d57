/*
 * Wraps the system DownloadManager for course resources. getFileSize enqueues a download into the
 * app's external Downloads folder and returns its id, observeDownload polls that id into
 * DownloadState values, and cancelDownload removes it. isDownloaded and getFilePath resolve names
 * in the same folder, so the name given when enqueuing is the one to look up later.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Course resources downloaded by the system download manager into the app's download folder,
 * each stored under its file name.
 */
class FileDownloadManager(private val context: Context) {

    /**
     * Looked up from the context on each access rather than kept in a field.
     */
    private val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    private fun fileOf(fileName: String) =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)

    fun isDownloaded(filePath: String): Boolean = fileOf(filePath).exists()

    /** Starts downloading [url] into the file [filePath]; the download's id is returned. */
    fun getFileSize(url: String, filePath: String): Long =
        downloadManager.enqueue(
            DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filePath)
        )

    /** The download's state, read every half second. */
    fun observeDownload(downloadId: Long): Flow<DownloadState> = flow {
        while (true) {
            // use closes the cursor before each next poll and on the early returns.
            downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
                if (!cursor.moveToFirst()) {
                    emit(DownloadState.Error("Download $downloadId not found"))
                    // An id the manager no longer lists ends the flow after a single Error.
                    return@flow
                }
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // Progress is bytes done over total bytes, so 250 of 1000 gives 0.25. While the
                // total is not known yet (0 or below), progress is null.
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> emit(DownloadState.Downloaded)
                    DownloadManager.STATUS_FAILED -> emit(
                        DownloadState.Error(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)).toString())
                    )
                    else -> emit(DownloadState.Downloading(if (total > 0) done.toFloat() / total else null, downloadId))
                }
                // Success and failure end the flow after being emitted. Any other status waits
                // half a second and queries again, so collection lasts until one of them or until
                // cancellation.
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) return@flow
            }
            delay(500)
        }
    }

    fun cancelDownload(downloadId: Long) {
        downloadManager.remove(downloadId)
    }

    /** The stored file's path; NoSuchFileException when it is not there. */
    fun getFilePath(fileName: String): String {
        val file = fileOf(fileName)
        // Thrown with the missing file, so callers check isDownloaded first or handle the
        // exception.
        if (!file.exists()) throw NoSuchFileException(file)
        return file.path
    }
}
