/*
 * Collects the fragment view model's state and renders DalbeFenScreen again for each new value.
 */
package app.dalbefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.trainings.screens.preview.notice.DalbeFenFragment

internal fun DalbeFenFragment.dalbeFenRoot() = @Composable {
    val viewState = viewModel.stateFlow.collectAsState().value
    DalbeFenScreen(viewState = viewState)
}
