package app.reminders.middleware

// Re-enters enableReminders when the suspended call resumes.
private class EnableRemindersContinuation(
  private val middleware: RemindersMiddlewareImpl
) : BaseContinuationImpl {
  /**
   * No value arguments; this continuation is the only thing handed back on re-entry.
   */
  override suspend fun resume(): Any = middleware.enableReminders(this)
}
