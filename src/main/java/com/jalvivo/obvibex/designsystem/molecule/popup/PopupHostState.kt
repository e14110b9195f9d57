/*
 * Shows snackbars one at a time and exposes the one on screen as Compose state. Each showSnackbar
 * call takes the mutex, publishes a ShownPopup carrying its own continuation, and suspends until
 * that popup's dismiss or performAction resumes it or the caller is cancelled. Composables observe
 * currentPopup, and only this class can set it.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jalvivo.obvibex.designsystem.molecule.popup.snackbar.SnackbarResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.snackbar2.SnackbarProps

class PopupHostState {
    private val mutex = Mutex()
    var currentPopup: PopupMarker? by mutableStateOf(null)
        private set

    class ShownPopup(
        override val title: String?,
        override val iconRes: Int?,
        override val description: String?,
        override val actionLabel: String?,
        override val maxLines: Int?,
        val continuation: CancellableContinuation<SnackbarResult>,
    ) : SnackbarProps {
        /**
         * The isActive check turns repeated dismiss or action calls, and calls made after the
         * caller was cancelled, into no-ops instead of resuming a continuation twice.
         */
        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }

        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }
    }

    /** A snackbar of [title] with [iconRes], in the form the screens call (showSnackbar's result dropped). */
    suspend fun show(title: String, iconRes: Int? = null) {
        showSnackbar(title = title, iconRes = iconRes)
    }

    suspend fun showSnackbar(
        title: String? = null,
        iconRes: Int? = null,
        description: String? = null,
        actionLabel: String? = null,
        maxLines: Int? = null,
    ): SnackbarResult = mutex.withLock {
        // The finally block runs both on resume and on cancellation. It clears the popup and holds
        // the lock 100 ms longer, so currentPopup stays null briefly before the next queued
        // snackbar replaces it. After cancellation the delay throws at once, so that gap only
        // appears after a normal result.
        try {
            suspendCancellableCoroutine { continuation ->
                currentPopup = ShownPopup(
                    title = title,
                    iconRes = iconRes,
                    description = description,
                    actionLabel = actionLabel,
                    maxLines = maxLines,
                    continuation = continuation,
                )
            }
        } finally {
            currentPopup = null
            delay(100L)
        }
    }
}
