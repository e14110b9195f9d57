package app.promo.offer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.m3_2

class TextLayoutStateUpdater(
    val state: MutableState<m3_2?>,
    val callback: (m3_2) -> Unit
) : (m3_2) -> Unit {
    override fun invoke(it: m3_2) {
        // The state is written before the callback runs, so the callback sees the new value
        // already stored.
        state.value = it
        callback(it)
    }
}
