package app.reminders.middleware

// Re-enters fetchCycleDataForUserIfNeeded when the suspended call resumes.
private class FetchCycleDataContinuation(
  private val middleware: CycleRemindersMiddlewareImpl
) : BaseContinuationImpl {
  /**
   * Every value argument is null; only this continuation is handed back on re-entry.
   */
  override suspend fun resume(): Any =
      middleware.fetchCycleDataForUserIfNeeded(null, null, null, null, this)
}
