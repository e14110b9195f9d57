/*
 * Action object with no data; LoadEventSideEffect dispatches it, and install routes it to
 * ClearAllDataHandler.
 */
package debugpanel

data object Load : DebugPanelAction
