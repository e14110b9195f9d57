/*
 * Declares the popup-closing view event, which carries no data.
 */
package app.collections

internal data object ClosePopupClicked : ViewEvent
