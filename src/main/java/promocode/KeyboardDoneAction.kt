/*
 * Adapts a plain callback into a keyboard action that calls it.
 */
package promocode

import androidx.compose.foundation.text.KeyboardActionScope

private fun KeyboardDoneAction(onDone: () -> Unit): KeyboardActionScope.() -> Unit = {
    onDone()
}
