/*
 * Action object with no data; because it is a data object, each use is the same instance.
 */
package debugpanel

data object ClearEvents : DebugPanelAction
