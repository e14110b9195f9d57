/*
 * Holds the suspended state of ProfileMiddlewareImpl.addCurrentWeight: Float, Boolean, Double and
 * object fields keep the method's values across suspension points. When invokeSuspend runs, it
 * stores the outcome and re-enters addCurrentWeight with this object. The suppression is what
 * permits reading Result's internal value field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.consents

import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import profilesync.UserState

internal class AddCurrentWeightContinuation(
    @JvmField val `this$0`: ProfileMiddlewareImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var `F$0`: Float = 0f

    @JvmField
    var `Z$0`: Boolean = false

    @JvmField
    var `L$0`: LocalDate? = null

    @JvmField
    var `L$1`: UserState? = null

    @JvmField
    var `L$2`: AddWeightTapSource? = null

    @JvmField
    var `D$0`: Double = 0.0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value may be a failure wrapper, which the resumed method has to check before
        // using it.
        this.result = result.value
        // The sign bit marks the call as a resumption of the suspended method
        this.label = label or Int.MIN_VALUE
        return `this$0`.addCurrentWeight(0f, false, null, null, null, this)
    }
}
