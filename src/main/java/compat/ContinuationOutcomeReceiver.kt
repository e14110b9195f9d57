/*
 * Bridges an OutcomeReceiver callback to a suspended coroutine. Whichever of onResult or onError
 * comes first resumes the continuation with the value or the error.
 */
package compat

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>,
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onResult(result: R) {
        // compareAndSet flips the inherited flag from false to true only once, so a later or
        // racing callback never resumes the continuation a second time.
        if (this.compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        if (this.compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${this.get()})"
}
