/*
 * Runs two callbacks in sequence, the first always before the second.
 */
package app.player.ui

private class CallbackPairAction(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit
) {

    operator fun invoke() {
        onFirst()
        onSecond()
    }
}
