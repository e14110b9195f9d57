package app.promo.offer

import androidx.compose.ui.text.m3_2

/**
 * Stateless callback that discards the value, so any instance can stand in for another.
 */
class TextLayoutIgnoreCallback : (m3_2) -> Unit {
    override fun invoke(it: m3_2) {
        // no-op
    }
}
