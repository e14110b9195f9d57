/*
 * Shows the plan screen's error variant: a titled top bar over an error body whose retry launches
 * the suspend reload action on a composition-bound scope.
 */
package nortetix.screens.plan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import androidx.compose.ui.res.stringResource
import app.appbar.TopBar
import app.error2.ErrorState
import kotlinx.coroutines.launch
import nortetix.screens.NorteTixViewState.ErrorState

@Composable
internal fun CalendarPlanScreenError(state: ErrorState) {
    // Keyed on Unit, so the viewed action fires once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { state.screenViewed.action() }
    val scope = rememberCoroutineScope()

    ContentContainer(
        header = { TopBar(title = state.nameResId?.let { stringResource(it) } ?: "") },
        content = { ErrorState(errorType = state.errorType, onRetry = { scope.launch { state.onReloadClick.action() } }) }
    )
}
