/*
 * Renders the history screen body for the given view state. Content goes to AddActivityButtonHost
 * with a background-filled, padded modifier. An error shows a full-screen ErrorState whose reload
 * callback is a ReloadHistory built from a remembered click timestamp, the scope and the state.
 * Any other state draws nothing.
 */
package customactivity.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.error2.ErrorState
import app.theme.colorsLocal as LocalAppColors
import kotlinx.coroutines.CoroutineScope

internal class HistoryContent(
    private val state: HistoryViewState,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke(
        contentPadding: PaddingValues
    ) {
        // The background is applied before the padding, so the primary colour also fills the
        // content padding area and not just the inset content.
        val paddings = Modifier
            .background(LocalAppColors.current.backgroundPrimary, RectangleShape)
            .padding(contentPadding)

        when (state) {
            is HistoryViewState.Content -> {
                AddActivityButtonHost(paddings, state, scope)
            }

            is HistoryViewState.Error -> {
                val errorType = state.errorType
                val lastClickedAt = remember { mutableStateOf<Long?>(null) }
                val onReload = ReloadHistory(lastClickedAt, scope, state)
                ErrorState(
                    errorType = errorType,
                    isFullScreen = true,
                    onReload = onReload
                )
            }

            else -> {
                // Other states show no content
            }
        }
    }
}
