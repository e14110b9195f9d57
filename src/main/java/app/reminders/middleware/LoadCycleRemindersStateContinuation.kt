package app.reminders.middleware

// Re-enters loadCycleRemindersState when the suspended call resumes.
private class LoadCycleRemindersStateContinuation(
  private val middleware: CycleRemindersMiddlewareImpl
) : BaseContinuationImpl {
  /**
   * The only value argument is null; this continuation is handed back on re-entry.
   */
  override suspend fun resume(): Any = middleware.loadCycleRemindersState(null, this)
}
