/*
 * Casts onScreenInit.value to a no-argument suspend function and runs it.
 */
package telneto.chat

internal suspend fun ChatViewState.invokeScreenInit() {
    (onScreenInit.value as suspend () -> Unit).invoke()
}
