/*
 * Each of the three functions assigns the given Boolean to the given MutableState, which notifies
 * Compose readers of any change. They differ only in name, and none of them reads the old value.
 */
package ai.companion.chat

import androidx.compose.runtime.MutableState

// -----------------------------------------------------------------------------
// These *are* mutators — they DO modify state.
// -----------------------------------------------------------------------------

fun setStateFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

fun setGeneratingFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

fun setRetryFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}
