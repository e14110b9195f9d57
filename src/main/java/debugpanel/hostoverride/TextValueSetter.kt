/*
 * Function that writes each text it receives into the target mutable state.
 */
package debugpanel.hostoverride

import androidx.compose.runtime.MutableState

internal class TextValueSetter(
    private val target: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        target.value = text
    }
}
