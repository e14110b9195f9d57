// The coroutine runtime types extended here are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activity.metrics.store

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import lock.MutexLock
import subscription.Subscription

/**
 * Carries ensureSubscribed's suspended state between resumptions: the lock, loop index and
 * subscriptions kept in these fields survive each suspension, and invokeSuspend passes this object
 * back to ensureSubscribed.
 */
@DebugMetadata(
    f = "LocalActivityMetricsDataStore.kt",
    l = [181, 138, 142, 146],
    m = "ensureSubscribed",
    c = "com.jalvivo.obvibex.healthmetrics.recorder.LocalActivityMetricsDataStore"
)
class EnsureSubscribedContinuation(
    val store: LocalActivityMetricsDataStore,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    /**
     * The last resumed outcome, success or failure wrapped in Result, set by invokeSuspend.
     */
    var result: Any? = null

    var label: Int = 0

    var mutex: MutexLock? = null

    var index: Int = 0

     var subscription: Subscription? = null

     var nextSubscription: Subscription? = null

     var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resumption, while the lower bits still hold
        // the step to continue from.
        this.label = label or Int.MIN_VALUE
        return store.ensureSubscribed(this)
    }
}
