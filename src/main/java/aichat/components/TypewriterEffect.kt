/*
 * Reveals fullText one character every 20 ms, resuming from the displayed length. When not visible
 * it returns without calling onFinished; otherwise onFinished runs once.
 */
package aichat.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun TypewriterEffect(
    isVisible: MutableState<Boolean>,
    displayedText: MutableState<String>,
    fullText: MutableState<String>,
    onFinished: () -> Unit,
) {
    if (!isVisible.value) return

    if (displayedText.value.length >= fullText.value.length) {
        onFinished()
        return
    }

    // With "He" shown of "Hello", it appends "l", "l", "o" over about 60 ms.
    for (i in displayedText.value.length until fullText.value.length) {
        displayedText.value = fullText.value.take(i + 1)
        delay(20L)
    }

    onFinished()
}
