/*
 * Acts as a one-argument callback whose branch is chosen by kind: kind 0 inverts the Boolean held
 * in the payload state, and any other kind passes the argument, cast to t61.h_2, to t61.h_2.d
 * together with a u1_2 built from the payload.
 */
package app.compose.challenge

import kotlin.Unit
import kotlin.jvm.functions.Function1
import braratix.u1_2
import braratix.u2_2
import androidx.compose.runtime.MutableState

class ChallengeLambda1(private val kind: Int, private val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = payload as MutableState<Boolean>
                val newValue = p1 as Boolean
                state.setValue(!(state.getValue() as Boolean))
                Unit
            }
            else -> {
                val navigator = payload as u2_2
                val stateScope = p1 as t61.h_2
                t61.h_2.d(stateScope, u1_2(navigator))
                Unit
            }
        }
    }
}
