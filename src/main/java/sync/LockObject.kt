package sync

/**
 * A plain object to synchronize on.
 */
class LockObject
