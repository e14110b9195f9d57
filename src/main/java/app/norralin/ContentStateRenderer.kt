/*
 * Draws the screen body for the current ViewState, filling the space inside the given padding.
 * Content goes to SearchableList, an error shows ErrorState with a debounced retry that runs
 * reloadClicked on the scope, and loading draws nothing.
 */
package app.norralin

import android.os.SystemClock
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.error2.ErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentStateRenderer(private val state: ViewState, private val scope: CoroutineScope) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        val modifier: Modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
        when (val content: ViewState = state) {
            is ViewState.Content2 -> SearchableList(
                modifier = modifier,
                viewState = content,
                scope = scope
            )
            is ViewState.Error -> {
                // The time is remembered inside the error branch, so it is dropped whenever the
                // state leaves Error and starts again as null on the next error.
                val lastClickTime = remember { mutableStateOf<Long?>(value = null) }
                ErrorState(errorType = (state as ViewState.Error).errorType) {
                    with(receiver = content) {
                        val currentTime = SystemClock.uptimeMillis()
                        val lastClick = lastClickTime.value

                        // Ignore repeated taps within one second
                        if ((lastClick == null) || (currentTime - lastClick > 1000)) {
                            lastClickTime.value = currentTime
                            // The timestamp is stored before launching, so a second tap inside the
                            // window is ignored even while the first reload is still running.
                            scope.launch {
                                reloadClicked.action()
                            }
                        }
                    }
                }
            }
            is ViewState.Loading -> Unit
        }
    }

}
