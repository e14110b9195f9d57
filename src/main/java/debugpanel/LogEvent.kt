/*
 * Action wrapping one AnalyticsLoggedEvent; install routes it to LogEventActionSideEffect.
 */
package debugpanel

data class LogEvent(
    val event: AnalyticsLoggedEvent
) : DebugPanelAction
