/*
 * Resumes a coroutine from a Play services Task without ever throwing. A successful task yields
 * its result, and any failure or cancellation yields null, so callers cannot tell a failure from
 * an empty result.
 */
package app.init.providers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TaskResumeListener<TResult>(
    private val continuation: Continuation<TResult?>
) : OnCompleteListener<TResult?> {

    override fun onComplete(result: Task<TResult?>) = if (result.isSuccessful) {
        continuation.resume(result.result)
    } else {
        continuation.resume(null)
    }
}
