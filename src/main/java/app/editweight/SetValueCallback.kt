package app.editweight

import androidx.compose.runtime.MutableState

// Mode 0 stores the received value; any other mode marks the state as true.
internal class SetValueCallback<T>(
    private val mode: Int,
    private val state: MutableState<T>,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (mode) {
            // The cast to T is unchecked, so a wrong type fails only later, when the state is
            // read.
            0 -> state.value = value as T
            else -> state.value = true as T
        }
    }
}
