/*
 * Resumes the repository's getUnfinishedCurrentFirmwareUpdateVersion: the resume value goes into
 * result, labelBits gets its sign bit, and the method is called again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetUnfinishedFirmwareUpdateVersionContinuation(
    val repository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return repository.getUnfinishedCurrentFirmwareUpdateVersion(null, this)
    }
}
