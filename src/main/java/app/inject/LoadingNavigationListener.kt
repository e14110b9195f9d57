package app.inject

/**
 * Marks a screen that is reached by navigation while a loading screen may be shown; its
 * implementers override nothing, so it has no members.
 */
interface LoadingNavigationListener
