/*
 * Continuation for the repository's getUnsyncedWalkingData, carrying a BraceletDataMapper field
 * next to the resume value and flag bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import app.bracelet.data.BraceletDataMapper
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetUnsyncedWalkingDataContinuation(
    val bandSyncRepository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * Null until set by code holding this object; nothing in this class reads or writes it.
     */
    var walkingCache: BraceletDataMapper? = null

    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return bandSyncRepository.getUnsyncedWalkingData(this)
    }
}
