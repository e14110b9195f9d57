/*
 * Holds the saved state of the middleware's suspending storiesNextClicked call between
 * suspensions: the resume label, the last result, and the locals the call needs later. On resume,
 * it calls storiesNextClicked again with itself as the continuation. The suppression is needed
 * because ContinuationImpl is internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dalnolor.continuations

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import app.nordatra.DalnoLorState
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StoriesNextClickedContinuation(
    val middleware: DalnoLorMiddlewareImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * Resume label, read and written by storiesNextClicked.
     */
    var labelBits: Int = 0

    var result: Any? = null

    var withdrawConsents: StoriesNextClickedWithdrawConsents? = null

    var onError: StoriesNextClickedErrorHandler? = null

    var onSuccess: StoriesNextClickedSuccessHandler? = null

    var consents: Set<ConsentType>? = null

    var onboardingState: DalnoLorOnboardingState.Flow? = null

    var cycleInfo: DalnoLorState? = null

    var hasConsents: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit marks this frame as resumed for the state machine.
        labelBits = labelBits or Int.MIN_VALUE
        this.result = result
        // Only this frame carries state into the call; the other arguments are passed as false and
        // null.
        return middleware.storiesNextClicked(false, null, null, null, this)
    }
}
