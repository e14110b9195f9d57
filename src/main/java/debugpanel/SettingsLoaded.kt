/*
 * Carries the analytics settings once loaded; the reducer keeps the snackbar flag only when
 * logging is enabled.
 */
package debugpanel

data class SettingsLoaded(
    val analyticsLoggingEnabled: Boolean,
    val showEventsAsSnackbar: Boolean,
) : DebugPanelAction
