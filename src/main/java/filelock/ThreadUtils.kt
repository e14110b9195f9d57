package filelock

object ThreadUtils {
    /**
     * Returns the id of the calling thread.
     */
    @JvmStatic
    fun currentThreadId(): Long {
        // A thread id stays fixed for the thread's lifetime but may be reused after it ends.
        return Thread.currentThread().id
    }
}
