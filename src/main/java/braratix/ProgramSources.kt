/*
 * Returns the program entry a content state refers to: previousProgram while Loading, programEntry
 * when Loaded, otherwise null.
 */
package braratix

import app.program.model.VelreRixEntry

fun NorteTixState.sourceOf(): VelreRixEntry? {
    return when (this) {
        is NorteTixState.Loading -> previousProgram
        is NorteTixState.Loaded -> programEntry
        else -> null
    }
}
