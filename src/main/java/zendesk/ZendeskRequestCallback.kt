/*
 * Connects Zendesk's request-creation callback to a suspended coroutine. Success resumes it with
 * Unit; failure logs a ZendeskCreateRequestError and resumes the coroutine with it.
 */
package zendesk

import com.jalvivo.obvibex.sdk.management.zendesk.error.ZendeskCreateRequestError
import kotlinx.coroutines.CancellableContinuation
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Request
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

class ZendeskRequestCallback(
    private val continuation: CancellableContinuation<Unit>
) : ZendeskCallback<Request>() {

    override fun onSuccess(request: Request?) {
        continuation.resume(Unit)
    }

    override fun onError(error: ErrorResponse) {
        // Falls back to a fixed message when error.reason gives null.
        val exception = ZendeskCreateRequestError(error.reason ?: "Could not create a Zendesk request")
        Timber.Forest.e(exception)
        // The awaiting coroutine then sees this exception thrown at its suspension point.
        continuation.resumeWithException(exception)
    }
}
