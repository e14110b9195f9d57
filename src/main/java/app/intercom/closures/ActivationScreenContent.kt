/*
 * Connects the activation-impossible screen to its fragment's view model. The view state takes the
 * error type from the fragment's navigation arguments. Each screen callback either dispatches an
 * event directly or is an action object built around the same view model.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.bracelets.screen.error.ActivationImpossibleFragment
import com.jalvivo.obvibex.bracelets.screen.error.ActivationImpossibleFragmentArgs

@Composable
internal fun ActivationScreenContent(fragment: ActivationImpossibleFragment) {
    val viewModel = fragment.impossibleViewModel
    // requireArguments throws if the fragment has no arguments bundle, so the fragment must be
    // opened with its arguments set.
    ActivationImpossibleScreen(
        viewState = ActivationImpossibleViewState(
            activationErrorType = ActivationImpossibleFragmentArgs.fromBundle(
                fragment.requireArguments()
            ).error
        ),
        onAction = { viewModel.dispatchAction(BraceletScreenEvent.ActivationImpossibleScreenViewed(it)) },
        onConfirmClick = ClearErrorAction(viewModel),
        onDismissRequest = ActivationImpossibleAction(viewModel),
        onClose = { viewModel.dispatchAction(BraceletScreenEvent.BackClicked()) },
        onSecondaryClick = RetryDispatchAction(viewModel),
        onMainAction = HelpImpossibleAction(viewModel)
    )
}
