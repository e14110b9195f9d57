package app.telneto.hips

import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus for [state].
 */
suspend fun HipsContentEffect(state: FocusRequester) {
    // Declared suspend so it can run inside an effect; the request does not wait.
    state.requestFocus()
}
