package di

/**
 * Marker for screens that build their view model from an injected provider; it has no members of
 * its own.
 */
interface ViewModelHost
