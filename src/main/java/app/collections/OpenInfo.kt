package app.collections

/**
 * Sent when the recovery block's info is clicked.
 */
data object OpenInfo : ViewEvent
