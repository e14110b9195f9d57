package action

/**
 * Marks an action that carries the time it was fired.
 */
interface TimestampedAction
