/*
 * Reads the view model's current state and the item argument, URL-decodes the item as UTF-8, and
 * passes it to the support screen with a back callback.
 */
package cynorix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.bracelets.screen.manual.CynoRixFragment
import java.net.URLDecoder
import kotlinx.coroutines.launch

internal class CynoRixContent(
    private val fragment: CynoRixFragment
) {

    @Composable
    operator fun invoke() {
        val scope = rememberCoroutineScope()
        val state = fragment.viewModel.stateFlow.collectAsState().value
        val args = fragment.navArgs.value
        val url: String = URLDecoder.decode(args.item, "UTF-8")
        // The callback is rebuilt when scope or state changes, and each call launches that state's
        // back action in a coroutine.
        val onBack = remember(scope, state) { { scope.launch { ManualSuspendAction(state)() }; Unit } }
        ManualComposables.showSupportScreen(url = url, onBack = onBack)
    }
}
