/*
 * Chooses between two zero-argument calls on the receiver, based on EmulatorDetector.isEmulator.
 */
package app.compose.draw

import app.device3.EmulatorDetector
import app.ui.modifier.t0_2

suspend fun t0_2.runAnimation() {
    if (EmulatorDetector.isEmulator) {
        f(0, 0)
    } else {
        l(0, 0)
    }
}
