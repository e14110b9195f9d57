/*
 * Suspend callbacks that request a phase with no argument, by id, or at an id. Each returns an
 * untyped result.
 */
package callbacks2

interface PhaseCallbacks {
    suspend fun requestPhase(): Any?
    suspend fun requestPhaseById(phaseId: String): Any?
    suspend fun requestPhaseAt(phaseId: String): Any?
}
