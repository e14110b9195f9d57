package viewmodel2

/**
 * Written from its caller alone: `SessionProvider.get()` builds a new one on each call with no
 * arguments, and nothing reads a member of it.
 */
class SessionImpl
