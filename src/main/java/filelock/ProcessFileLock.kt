package filelock

import java.util.concurrent.locks.ReentrantLock

/**
 * Simple reentrant lock that works on a per-process basis.
 */
internal class ProcessFileLock(filename: String, withFileLock: Boolean) {
    class LockMonitor

    @JvmField
    val lock: ReentrantLock
    @JvmField
    val fileLock: LockFile?

    init {
        // One lock per file name, shared by every instance in this process.
        lock = synchronized(MONITOR) {
            // getOrPut runs under MONITOR, so every instance with the same file name shares one
            // ReentrantLock.
            LOCKS_BY_NAME.getOrPut(filename) { ReentrantLock() }
        }
        // Without a file lock, only threads in this process are excluded.
        fileLock = if (withFileLock) LockFile(filename) else null
    }

    companion object {
        @JvmField
        val MONITOR = LockMonitor()

        @JvmField
        val LOCKS_BY_NAME: LinkedHashMap<String, ReentrantLock> = LinkedHashMap()
    }
}
