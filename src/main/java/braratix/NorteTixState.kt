/*
 * Sealed set of program content states: the Initial and NoProgram singletons, Loading holding any
 * previous program, Loaded holding the entry, and Error holding the throwable.
 */
package braratix

import app.program.model.VelreRixEntry

sealed interface NorteTixState {

    data object Initial : NorteTixState {
        override fun toString(): String = "Initial"
    }

    data object NoProgram : NorteTixState {
        override fun toString(): String = "NoProgram"
    }

    data class Loading(
        val previousProgram: VelreRixEntry?
    ) : NorteTixState

    data class Loaded(
        val programEntry: VelreRixEntry,
    ) : NorteTixState

    data class Error(val throwable: Throwable) : NorteTixState
}
