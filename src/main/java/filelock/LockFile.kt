/*
 * Takes an exclusive lock on a companion file named after the given name with a lock suffix,
 * creating its parent directories first.
 */
package filelock

import strings.FileNames
import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

/**
 * File-lock.
 */
internal class LockFile(filename: String) {
    @JvmField
    val lockPath: String
    @JvmField
    var channel: FileChannel? = null
    fun lock() {
        // A non-null channel means this instance already holds the lock, so repeated calls do
        // nothing.
        if (channel === null) {
            try {
                File(lockPath).run {
                    parentFile?.mkdirs()
                    channel = FileOutputStream(this).channel
                    // `FileChannel.lock()` waits until the whole file can be locked.
                    channel?.lock()
                }
            } catch (th: Throwable) {
                // close the channel opened before the failure
                if (channel !== null) {
                    channel!!.close()
                    channel = null
                }
                // The cause is kept, and the channel is already reset, so a later call can try
                // again.
                throw IllegalStateException("Unable to lock file: '$lockPath'.", th)
            }
        }
    }

    init {
        lockPath = FileNames.appendSuffix(filename, ".lck")
    }
}
