package app.reminders.middleware

// Re-enters enableAllReminders when the suspended call resumes.
private class EnableAllRemindersContinuation(
  private val middleware: CycleRemindersMiddlewareImpl
) : BaseContinuationImpl {
  /**
   * Every value argument is null; only this continuation is handed back on re-entry.
   */
  override suspend fun resume(): Any =
      middleware.enableAllReminders(null, null, null, null, this)
}
