/*
 * Holds the resume state of syncCustomActivityHistory and calls back into it on resume, with
 * counters, an id set, an activity list and user information kept between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import java.util.ArrayList
import java.util.HashSet
import kotlin.coroutines.jvm.internal.ContinuationImpl
import user.UserInfo

/**
 * Continuation state of [CustomActivityRepositoryImpl.syncCustomActivityHistory].
 */
class SyncCustomActivityHistoryContinuation(
    val repository: CustomActivityRepositoryImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var labelBits: Int = 0
    /**
     * These three counters are stored as fields so their values survive each suspension of the
     * sync method.
     */
    var batchIndex: Int = 0
    var pageCount: Int = 0
    var pageIndex: Int = 0
    var seenIds: HashSet<*>? = null
    var activities: ArrayList<*>? = null
    var cursor: UserInfo? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        labelBits = labelBits or Int.MIN_VALUE
        // The only argument besides this continuation is passed as null on resume.
        return repository.syncCustomActivityHistory(null, this)
    }
}
