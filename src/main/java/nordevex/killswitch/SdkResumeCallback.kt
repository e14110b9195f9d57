package nordevex.killswitch

import com.sdk.growthbook.GrowthBookSDK
import ng2.m_2
import kotlin.coroutines.resume

class SdkResumeCallback(private val continuation: m_2<GrowthBookSDK>) :
    Function1<GrowthBookSDK, Unit> {

    /**
     * Hands the received SDK straight to the held continuation, resuming it.
     */
    override fun invoke(sdk: GrowthBookSDK) {
        continuation.resume(sdk)
    }
}
