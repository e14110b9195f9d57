package app.collections

/**
 * Sent when the recovery popup has been shown.
 */
data object PopupViewed : ViewEvent
