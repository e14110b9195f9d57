package app.workcancel

/**
 * Cancels the app's scheduled background work, as on logout.
 */
interface WorkCanceller {
    fun cancelWorks()
}
