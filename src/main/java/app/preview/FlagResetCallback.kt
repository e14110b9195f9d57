/*
 * Two function-object callbacks: one clears a Compose boolean flag and ignores the message, the
 * other runs a no-argument action and ignores the Throwable.
 */
package app.preview

import androidx.compose.runtime.MutableState

class FlagResetCallback(
    private val flag: MutableState<Boolean>,
) : (String) -> Unit {

    override fun invoke(message: String) {
        flag.value = false
    }
}

class ErrorCallback(
    private val onError: () -> Unit,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onError()
    }
}
