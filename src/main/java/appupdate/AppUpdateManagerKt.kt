/*
 * Sends a value without suspending and drops the trySend result, so a failed send goes unreported.
 */
package appupdate

import kotlinx.coroutines.channels.SendChannel

@Suppress("FunctionName")
fun <T> SendChannel<T>.trySendValue(value: T): Unit {
    trySend(value)
}
