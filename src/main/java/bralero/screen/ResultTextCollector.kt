/*
 * Delivers the captured text to the capture view's onPhotoCaptured action, returning silently when
 * asCapture() gives null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState

internal class ResultTextCollector(
    private val uiState: BraleRoState,
    private val text: String,
) {
    suspend operator fun invoke() {
        val value = uiState.asCapture() ?: return
        value.onPhotoCaptured.action(text)
    }
}
