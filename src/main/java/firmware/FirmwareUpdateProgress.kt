/*
 * Declares a file download that emits Int values as a flow, with download as a plain alias.
 */
package firmware

import kotlinx.coroutines.flow.Flow

interface FirmwareUpdateProgress {
    fun downloadFile(url: String, localPath: String): Flow<Int>

    /** The firmware update's call form. */
    fun download(url: String, localPath: String): Flow<Int> = downloadFile(url, localPath)
}
