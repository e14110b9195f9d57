/*
 * Resumes a coroutine from a Play services Task. It passes on the result, or turns an unsuccessful
 * task into an exception.
 */
package app.init.providers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TaskCompletionListener<TResult>(
    private val continuation: Continuation<TResult?>
) : OnCompleteListener<TResult?> {

    override fun onComplete(result: Task<TResult?>) {
        val exception = result.exception

        if (result.isSuccessful) {
            // A successful task can still hold a null result, which is why the continuation type
            // is nullable.
            continuation.resume(result.result)
        } else if (exception != null) {
            continuation.resumeWithException(exception)
        } else {
            // An unsuccessful task with no exception is a canceled one. Here the caller gets a
            // CancellationException instead of a result.
            continuation.resumeWithException(CancellationException())
        }
    }
}
