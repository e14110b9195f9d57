package app.reminders.middleware

// Re-enters disableReminders when the suspended call resumes.
private class DisableRemindersContinuation(
  private val middleware: RemindersMiddlewareImpl
) : BaseContinuationImpl {
  /**
   * No value arguments; this continuation is the only thing handed back on re-entry.
   */
  override suspend fun resume(): Any = middleware.disableReminders(this)
}
