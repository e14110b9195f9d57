/*
 * Holds one process-wide BandUpdateState, exposed to Java as a static field.
 */
package app.shared

import app.band.BandUpdateState

object SharedInstances {
    @JvmField
    val shared: BandUpdateState =
        BandUpdateState()
}
