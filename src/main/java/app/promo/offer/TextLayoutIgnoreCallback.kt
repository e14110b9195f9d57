/*
 * A text layout callback that discards every result it receives.
 */
package app.promo.offer

import androidx.compose.ui.text.TextLayoutResult

class TextLayoutIgnoreCallback : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        // no-op
    }
}
