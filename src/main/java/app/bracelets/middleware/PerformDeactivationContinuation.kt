/*
 * Holds the paused state of performDeactivation so that call can be resumed, keeping its consents
 * state, scenario, text and screen name between suspensions. invokeSuspend stores the outcome,
 * sets the label's sign bit and re-enters the method with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.bracelets.middleware

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandDeactivationScreenName
import deactivation.DeactivationScenario
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PerformDeactivationContinuation(
    val middleware: BraceletsBackendMiddlewareImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var consentsState: ConsentsState? = null
    var choice: DeactivationScenario? = null

    var text: String? = null
    var screenName: BandDeactivationScreenName? = null
    var i: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the call as a resumption of this continuation
        this.label =  this.label or Int.MIN_VALUE
        // The four ordinary arguments are null and this object is the continuation; the method's
        // return value is handed straight back.
        return middleware.performDeactivation(null, null, null, null, this)
    }
}
