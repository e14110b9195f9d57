package app.provider3

/**
 * The details of one process that [ApplicationInfo2] holds (the current one and the app's list); its callers give
 * it no members.
 */
class ProcessInfo2
