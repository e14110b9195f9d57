/*
 * Continuation for the repository's setLanguage, with a Locale slot and three int slots beside the
 * resume value; resuming stores that value, sets the high bit of labelBits and re-enters
 * setLanguage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import java.util.Locale
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetLanguageContinuation(
    val bandSyncRepository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var locale:Locale? = null
    var spilledInt0:Int = 0
    var spilledInt1:Int = 0
    var spilledInt2:Int = 0
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return bandSyncRepository.setLanguage(null, this)
    }
}
