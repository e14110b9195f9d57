/*
 * Keeps only the characters that pass filter and stores them in target. With a digit filter,
 * "a1b2" becomes "12".
 */
package app.ui.compose4

import androidx.compose.runtime.MutableState

class FilteredTextSetter(
    private val target: MutableState<String>,
    private val filter: (Char) -> Boolean
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        target.value = buildString {
            newValue.forEach { if (filter(it)) append(it) }
        }
    }
}
