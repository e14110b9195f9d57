/*
 * Wraps a single flag telling whether the login attempt succeeds.
 */
package app.briteno

data class SimulatedLoginResult(val isSuccess: Boolean)
