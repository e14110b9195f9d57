package scaleerror

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import app.compose2.LocalProvider as LocalLocationHelper
import app.location3.LocationSettingsChecker
import app.scale.connecterror.ScaleErrorStore
import app.scale.connecterror.ScaleConnectionErrorScreen as ScaleConnectionErrorContent

/**
 * The scale connection error screen over its store, with the fragment's location helper as what
 * LocalLocationHelper.current returns inside it.
 */
@Composable
internal fun ScaleConnectionErrorScreen(
    analytics: LocationSettingsChecker,
    viewModel: ScaleErrorStore,
) {
    CompositionLocalProvider(LocalLocationHelper provides analytics) {
        ScaleConnectionErrorContent(
            viewState = viewModel.stateFlow.collectAsState().value,
            uiEffect = viewModel.uiEffectsProvider.effects().collectAsState(null).value,
        )
    }
}
