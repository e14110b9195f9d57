package app.http.content

import java.util.concurrent.CancellationException

/**
 * Walks down the causes of nested cancellations and returns the first non-cancellation cause,
 * or the receiver itself when there is none.
 */
fun Throwable.unwrapCancellation(): Throwable {
    var exception: Throwable? = this
    while (exception is CancellationException) {
        // A cancellation that is its own cause would never end the walk
        if (exception == exception.cause) {
            return this
        }
        exception = exception.cause
    }
    // A cancellation chain that ends with a null cause has nothing else to unwrap, so the receiver
    // is returned.
    return exception ?: this
}
