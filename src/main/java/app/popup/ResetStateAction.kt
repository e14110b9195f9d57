package app.popup

import o4.e0_2
import o4.n0_2

/**
 * Holds no state, so one shared instance serves every composition.
 */
object ResetStateAction : (n0_2) -> Unit {
    override fun invoke(receiver: n0_2) {
        receiver.f(e0_2.w, Unit)
    }
}
