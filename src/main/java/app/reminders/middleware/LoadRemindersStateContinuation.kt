package app.reminders.middleware

// Re-enters loadRemindersState when the suspended call resumes.
private class LoadRemindersStateContinuation(
  private val middleware: RemindersMiddlewareImpl
) : BaseContinuationImpl {
  /**
   * No value arguments; this continuation is the only thing handed back on re-entry.
   */
  override suspend fun resume(): Any = middleware.loadRemindersState(this)
}
