/*
 * A timeout job clears isTyping 1 s after the latest keystroke. While isTyping stays set, a typing
 * job repeats onTypingStarted every 3 s and then calls onTypingStopped.
 */
package io.getstream.chat.android.ui.common.utils.typing.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Buffers keystrokes into typing updates: [onTypingStarted] is invoked periodically while the user keeps typing
 * and [onTypingStopped] once typing has stopped.
 */
class DefaultTypingUpdatesBuffer(
    private val coroutineScope: CoroutineScope,
    private val onTypingStarted: () -> Unit,
    private val onTypingStopped: () -> Unit,
) {
    companion object {
        private const val TYPING_INITIAL_DELAY_MS = 1000L
        private const val TYPING_INTERVAL_MS = 3000L
    }


    private var typingJob: Job? = null
    private var timeoutJob: Job? = null
    private var isTyping = false

    fun onKeystroke() {
        if (!isTyping) {
            isTyping = true
            handleTypingEvent()
        }
        timeoutJob?.cancel()
        timeoutJob = coroutineScope.launch {
            startTypingTimer()
        }
    }

    private suspend fun startTypingTimer() {
        delay(TYPING_INITIAL_DELAY_MS)
        isTyping = false
    }

    private fun handleTypingEvent() {
        // A keystroke that comes after the flag has cleared but before the loop wakes cancels the
        // old loop here, so that loop's onTypingStopped never fires.
        typingJob?.cancel()
        typingJob = coroutineScope.launch {
            // The flag is checked only after each delay. With one keystroke at t=0, the start
            // fires at 0, the flag clears at 1000 and the stop fires at 3000.
            while (isTyping) {
                onTypingStarted()
                delay(TYPING_INTERVAL_MS)
            }
            // if isTyping is false
            onTypingStopped()
        }
    }
}
