/*
 * Chooses what to draw from the view-state subtype: the loaded screen, an error screen or a
 * locked-plan section, with nothing drawn for any other subtype. The error and locked callbacks
 * call suspend functions on the view state, so they are launched in the passed scope. Each drawn
 * branch gets the caller's padding combined with a bottom padding of the default size.
 */
package soltebex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.error2.ErrorScreen
import app.dimens.Dimens
import app.ui.modifier.ChatLabels
import app.ui.modifier.union
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SolteBexContent(
    viewState: SolteBexViewState,
    handler: ChatLabels,
    onRetry: () -> Unit,
    scope: CoroutineScope,
    contentPadding: PaddingValues,
) {
    val combinedContentPadding = contentPadding.union(
        PaddingValues(bottom = Dimens.defaultSize)
    )
    when (viewState) {
        is SolteBexViewState.LoadedState ->
            SolteBexScreen(
                viewState,
                combinedContentPadding,
                null,
                handler,
                onRetry,
            )

        is SolteBexViewState.ErrorState -> {
            // Keyed on the error type, so a different error type starts a fresh false flag and can
            // be reported again.
            val errorShown = remember(viewState.errorType) { mutableStateOf(false) }
            val errorState = viewState.errorType
            ErrorScreen(
                errorType = errorState,
                modifier = Modifier.fillMaxSize().padding(combinedContentPadding),
                onRetry = { scope.launch { viewState.onRetryClicked() } },
            )
            // Reports the error once per error type
            LaunchedEffect(viewState.errorType) {
                // The flag is set before onErrorShown runs, so a relaunch for the same key finds
                // it true and skips the report.
                if (!errorShown.value) {
                    errorShown.value = true
                    viewState.onErrorShown()
                }
            }
        }

        is SolteBexViewState.LockedState ->
            UnlockYourPlanSection(
                viewState = viewState,
                modifier = Modifier.padding(combinedContentPadding),
                onClick = { scope.launch { viewState.onUnlockClicked() } },
            )

        else -> Unit
    }
}
