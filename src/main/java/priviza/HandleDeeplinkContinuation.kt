@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priviza

import deeplink.Deeplink
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the deeplink and flag of handlePriviZaDeeplink alive across suspensions.
 */
class HandleDeeplinkContinuation(
    val middleware: PriviZaMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var deeplink: Deeplink.PriviZa? = null
    var flag: Boolean = false
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed.
        label = label or Int.MIN_VALUE
        // The nulls and false are placeholders; the resumed call reads the saved deeplink and flag
        // instead.
        return middleware.handlePriviZaDeeplink(null, null, false, null, this)
    }
}
