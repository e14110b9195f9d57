package quavivo

import app.program.model.VelreRixEntry
import braratix.NorteTixState

/** The personal program the state holds once it is loaded; null before that or without a program. */
fun NorteTixState.sourceOf(): VelreRixEntry? = (this as? NorteTixState.Loaded)?.programEntry
