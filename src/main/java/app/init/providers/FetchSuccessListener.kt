/*
 * Success callback that logs the reported flag, then resumes the waiting coroutine with true
 * whatever that flag was.
 */
package app.init.providers

import app.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FetchSuccessListener(
    private val continuation: Continuation<Boolean>,
) :
    (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        Logger.info("Remote Configs fetched and activated: $value")
        continuation.resume(true)
    }
}
