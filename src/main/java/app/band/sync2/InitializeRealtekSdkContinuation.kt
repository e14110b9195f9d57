/*
 * Re-enters the repository's initializeRealtekSdk with this continuation each time it is resumed,
 * after storing the resume value and setting the sign bit of labelBits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class InitializeRealtekSdkContinuation(
    val bandSyncRepository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return bandSyncRepository.initializeRealtekSdk(this)
    }
}
