/*
 * A suspend effect body that moves focus to the given requester when run; the scope argument is
 * ignored.
 */
package measurements

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class WaistContentEffect(private val focusRequester: FocusRequester) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
