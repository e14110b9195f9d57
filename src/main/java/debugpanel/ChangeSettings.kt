/*
 * Action carrying new values for both analytics logging switches; install routes it to
 * SubmitAction.
 */
package debugpanel

data class ChangeSettings(
    val analyticsLoggingEnabled: Boolean,
    val showEventsAsSnackbar: Boolean
) : DebugPanelAction
