/*
 * Shows the manual page in a WebView and switches to a network error screen once the page load
 * fails.
 */
package cynorix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.domain.core.error.ErrorType
import app.error2.ErrorState

internal class ErrorContent(
    private val message: String?
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val isError = remember { mutableStateOf(false) }
        // The WebView side sets this flag, and retry clears it, which makes the next composition
        // show the web page again.
        if (isError.value) {
            val onRetry = remember { { isError.value = false } }
            ErrorState(errorType = ErrorType.NETWORK, onRetry = onRetry)
            return
        }
        ManualComposables.showWebPage(message, isError)
    }
}
