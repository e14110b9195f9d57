/*
 * Continuation for the repository's login; it exposes a username slot and three int slots beside
 * result and labelBits, and resumes by calling login again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginContinuation(
    val bandSyncRepository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var username:String? = null
    var spilledInt0:Int = 0
    var spilledInt1:Int = 0
    var spilledInt2:Int = 0
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return bandSyncRepository.login(null, this)
    }
}
