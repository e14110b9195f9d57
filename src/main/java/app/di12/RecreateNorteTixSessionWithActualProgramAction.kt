/*
 * Bundles a resolved program, loaded states and remote-config state so that invoking this
 * parameterless suspend function makes one resolveAndLoadProgram call with them.
 */
package app.di12

import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import kotlin.Unit
import braratix.NorteTixState
import profilesync.LoadState

class RecreateNorteTixSessionWithActualProgramAction(
    private val middleware: NorteTixCoreMiddlewareImpl,
    private val actualProgram: PridaTroState.Resolved,
    private val programConfig: NorteTixState.Loaded,
    private val programSource: RemoteConfigState,
    private val sessionState: LoadState.Loaded
) : suspend () -> Unit {

    override suspend fun invoke() {
        // sessionState goes in as planState and programConfig as programState, so the names here
        // differ from the callee's.
        middleware.resolveAndLoadProgram(
            intent = actualProgram,
            programState = programConfig,
            programSource = programSource,
            planState = sessionState
        )
    }
}
