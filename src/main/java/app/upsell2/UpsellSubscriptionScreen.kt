/*
 * Collects the view model's state and renders nothing for Empty, an error view for Error, or the
 * offer content under a loader for Loaded. The viewed and close actions are passed the caller's
 * purchase source.
 */
package app.upsell2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.common.sources.PurchaseSource
import kotlinx.coroutines.launch
import app.purchase.trial.LoadingContainer

@Composable
internal fun UpsellSubscriptionScreen(
    viewModel: UpsellSubscriptionViewModel,
    source: PurchaseSource,
) {
    val state by viewModel.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    when (val viewState = state) {
        is UpsellViewState.Loaded -> {
            // Keyed on Unit, this runs once each time the Loaded branch enters composition, so new
            // Loaded data does not report a view again, but leaving for Empty or Error and coming
            // back does.
            LaunchedEffect(Unit) {
                viewState.viewed.action(source)
            }
            LoadingContainer(showLoader = viewState.showLoader) {
                UpsellSubscriptionContentNew(
                    viewState = viewState,
                    source = source,
                )
            }
            // Registered only while Loaded, so in the other states back presses go to the default
            // handling.
            BackHandler {
                scope.launch {
                    viewState.closeClicked.action(source)
                }
            }
        }
        UpsellViewState.Empty -> {
            // no content
        }
        is UpsellViewState.Error -> {
            UpsellSubscriptionContentError(
                viewState = viewState,
                source = source,
            )
        }
    }
}
