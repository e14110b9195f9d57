/*
 * Holds a suspend block and invokes it in the caller's coroutine on every call to run.
 */
package app.compose.draw

class OneTimeEffectCoroutine(
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        block()
    }
}
