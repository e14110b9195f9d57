package app.intercom.closures

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.bracelets.screen.error.ActivationImpossibleFragment
import com.jalvivo.obvibex.bracelets.screen.error.ActivationImpossibleFragmentArgs

/**
 * The error type is read from the fragment's navigation arguments, and requireArguments throws if
 * the fragment has none.
 */
@Composable
fun ActivationScreenContent(fragment: ActivationImpossibleFragment) {
    // Each callback calls getImpossibleViewModel separately and binds to what that call returns.
    ActivationImpossibleScreen(
        viewState = ActivationImpossibleViewState(
            activationErrorType = ActivationImpossibleFragmentArgs.fromBundle(
                fragment.requireArguments()
            ).activationErrorType
        ),
        onScreenViewed = fragment.getImpossibleViewModel()::onScreenViewed,
        onBackClick = fragment.getImpossibleViewModel()::backClicked,
        onCloseHelpClick = fragment.getImpossibleViewModel()::closeHelpScreenClicked,
        onSupportClick = fragment.getImpossibleViewModel()::supportClicked,
        onUserGuideClick = fragment.getImpossibleViewModel()::userGuideClicked,
        onHelpClick = fragment.getImpossibleViewModel()::helpClicked
    )
}
