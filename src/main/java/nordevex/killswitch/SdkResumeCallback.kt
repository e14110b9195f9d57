/*
 * Hands the SDK that a callback delivers to a suspended coroutine by resuming the stored
 * continuation, so a second invocation throws IllegalStateException.
 */
package nordevex.killswitch

import com.sdk.growthbook.GrowthBookSDK
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SdkResumeCallback(private val continuation: CancellableContinuation<GrowthBookSDK>) :
    Function1<GrowthBookSDK, Unit> {

    override fun invoke(sdk: GrowthBookSDK) {
        continuation.resume(sdk)
    }
}
