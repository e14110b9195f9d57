package app.collections

/**
 * Sent each time the recovery block is shown.
 */
data object ContentViewed : ViewEvent
