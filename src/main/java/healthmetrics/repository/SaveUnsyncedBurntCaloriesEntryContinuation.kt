/*
 * Holds the resume state of saveUnsyncedBurntCaloriesEntry and calls back into it on resume, with
 * fields for a start and end time, a calorie source and an entry list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import java.time.OffsetDateTime
import java.util.ArrayList
import kotlin.coroutines.jvm.internal.ContinuationImpl
import model.BurntCaloriesSource

/**
 * Continuation state of [HealthMetricsRepositoryImpl.saveUnsyncedBurntCaloriesEntry].
 */
class SaveUnsyncedBurntCaloriesEntryContinuation(
    val repository: HealthMetricsRepositoryImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var labelBits: Int = 0
    /**
     * These values are stored on this object so they outlive a suspension of the method, rather
     * than being passed in again on resume.
     */
    var endTime: OffsetDateTime? = null
    var startTime: OffsetDateTime? = null
    var burntCaloriesSource: BurntCaloriesSource? = null
    var entries: ArrayList<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        labelBits = labelBits or Int.MIN_VALUE
        // Both leading arguments are null on resume, and this object is passed as the
        // continuation.
        return repository.saveUnsyncedBurntCaloriesEntry(null, null, this)
    }
}
