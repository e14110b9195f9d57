/*
 * Stores each text layout result in the given Compose state first, then passes it on to the
 * wrapped callback.
 */
package app.promo.offer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class TextLayoutStateUpdater(
    val state: MutableState<TextLayoutResult?>,
    val callback: (TextLayoutResult) -> Unit
) : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        state.value = it
        callback(it)
    }
}
