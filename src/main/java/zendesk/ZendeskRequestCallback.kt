package zendesk

import com.jalvivo.obvibex.sdk.management.zendesk.error.ZendeskCreateRequestError
import kotlinx.coroutines.CancellableContinuation
import lt1.a_2
import lt1.e_2
import zendesk.support.Request
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

/**
 * Resumes the suspended caller once, with either success or the error.
 */
class ZendeskRequestCallback(
    private val continuation: CancellableContinuation<Unit>
) : e_2<Request>() {

    override fun onSuccess(request: Request?) {
        continuation.resume(Unit)
    }

    override fun onError(error: a_2) {
        // Falls back to a fixed message when error.b() gives null.
        val exception = ZendeskCreateRequestError(error.b() ?: "Could not create a Zendesk request")
        Timber.Forest.e(exception)
        continuation.resumeWithException(exception)
    }
}
