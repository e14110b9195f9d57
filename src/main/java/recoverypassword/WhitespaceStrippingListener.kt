/*
 * Text-change listener that writes the input into emailState with every space character removed.
 * Tabs and other whitespace are kept.
 */
package recoverypassword

import androidx.compose.runtime.MutableState

private class WhitespaceStrippingListener(
    private val emailState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        emailState.value = text.replace(" ", "")
    }
}
