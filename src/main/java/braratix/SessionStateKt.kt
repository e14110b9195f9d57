/*
 * Returns the session of an ActiveSessionState, and null for every other SessionState2.
 */
package braratix

internal fun SessionState2.extractProgram() = when (this) {
    is SessionState2.ActiveSessionState -> session
    else -> null
}
