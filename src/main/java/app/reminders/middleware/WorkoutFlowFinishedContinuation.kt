package app.reminders.middleware

// Re-enters workoutFlowFinished when the suspended call resumes.
private class WorkoutFlowFinishedContinuation(
    private val middleware: WorkoutRemindersMiddlewareImpl
) : BaseContinuationImpl {
    /**
     * Both value arguments are null; only this continuation is handed back on re-entry.
     */
    override suspend fun resume(): Any =
        middleware.workoutFlowFinished(null, null, this)
}
