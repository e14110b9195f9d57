package app.intercom.closures

import analytics.bracelet.BraceletsScreenAction
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.bracelets.screen.error.ActivationFailedFragment
import com.jalvivo.obvibex.bracelets.screen.error.ActivationFailedFragmentArgs

/**
 * The failed screen of [fragment], its view state read from the navigation arguments
 * (requireArguments throws if the fragment has none) and each callback dispatched through the
 * fragment's view model.
 */
@Composable
internal fun ActivationFailedContent(fragment: ActivationFailedFragment) {
    val viewModel = fragment.viewModel
    val args = ActivationFailedFragmentArgs.fromBundle(fragment.requireArguments())
    ActivationFailedScreen(
        viewState = ActivationFailedViewState(macAddress = args.macAddress, activationErrorType = args.error),
        onViewed = ActivationErrorAction(viewModel),
        onConfirm = { viewModel.dispatchAction(BraceletsScreenAction.CloseActivationErrorScreen) },
        onConfirmClick = CloseAction(viewModel),
        onContactSupportClick = ActivationFailedViewedAction(viewModel),
        onNotFoundClick = MacAddressAction(viewModel),
        onSecondaryClick = DismissAction(viewModel),
        onDismiss = HelpFailedAction(viewModel)
    )
}
