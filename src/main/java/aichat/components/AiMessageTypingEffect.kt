/*
 * Mutates state the caller owns on each call: the seen-ID set grows by one per new animated
 * message, so the early return runs once per ID, and later calls copy the full text into the
 * displayed text.
 */
package aichat.components

import androidx.compose.runtime.MutableState

// Starts typing once per new message; otherwise keeps the displayed and pending text in sync.
private fun AiMessageTypingEffect(
    animate: Boolean,
    seenMessages: MutableSet<String>,
    messageId: String,
    fullText: String,
    isTyping: MutableState<Boolean>,
    displayedText: MutableState<String>,
    pendingText: MutableState<String>,
) {
    if (animate && messageId !in seenMessages) {
        isTyping.value = true
        seenMessages.add(messageId)
        displayedText.value = fullText

        return
    }

    if (isTyping.value) {
        when {
            fullText.isEmpty() -> displayedText.value = ""

            // Full text that no longer extends the shown text, say "Hi" shown and "Yo" full, also
            // discards the pending text.
            !fullText.startsWith(displayedText.value) -> {
                pendingText.value = ""
                displayedText.value = fullText
            }

            else -> displayedText.value = fullText
        }
    } else {
        pendingText.value = fullText
        displayedText.value = fullText
    }
}
