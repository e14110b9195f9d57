/*
 * Carries the number of pointers touching the screen for the debug panel check.
 */
package debugpanel2

public data class InvokeDebugPanelRequest(public val touchPointerCount: Int)
