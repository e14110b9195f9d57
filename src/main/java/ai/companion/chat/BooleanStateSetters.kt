package ai.companion.chat

import app.compose.scope.v1_2

// -----------------------------------------------------------------------------
// These *are* mutators — they DO modify state.
// -----------------------------------------------------------------------------

fun setStateFlag(
    state: v1_2<Boolean>,
    value: Boolean
) {
    // All three setters only assign the value; they differ by name alone, which marks the flag a
    // caller means.
    state.value = value
}

fun setGeneratingFlag(
    state: v1_2<Boolean>,
    value: Boolean
) {
    state.value = value
}

fun setRetryFlag(
    state: v1_2<Boolean>,
    value: Boolean
) {
    state.value = value
}
