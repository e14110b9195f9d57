package network.cache

/**
 * Declares an empty singleton object that has no members.
 */
object Defaults {
}
