/*
 * Readiness flag with two payload-free states, Ready and NotReady.
 */
package app.workers.dailyactivitysync

sealed class ReadinessState {
    data object Ready : ReadinessState()
    data object NotReady : ReadinessState()
}
