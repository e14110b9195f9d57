/*
 * Sealed sync outcome with one variant, which succeeds unless set otherwise.
 */
package app.briteno

sealed interface SimulatedSyncBehavior {
    data class WithResult(val isSuccess: Boolean = true) : SimulatedSyncBehavior
}
