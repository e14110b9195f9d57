/*
 * Stores a picked tag as the screen's pending selection only; nothing is dispatched until Apply is
 * pressed.
 */
package app.debugpanel.locale

import androidx.compose.runtime.MutableState

class SelectLocaleSuspend(
    private val selectedLocaleState: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(locale: String) {
        selectedLocaleState.value = locale
    }
}
