package onboarding.eltalio.consent

import com.jalvivo.obvibex.onboarding.screens.eltalio.consent.EltaLioConsentFragment
import common.viewmodel.ViewModelProviderFactory
import app.compose.scope.v1_2

/**
 * Builds the view model factory from the fragment's navigation source argument.
 */
internal operator fun EltaLioConsentFragment.invoke(): ViewModelProviderFactory<EltaLioConsentViewModel> =
    ViewModelProviderFactory(viewModelProvider.create(navArgs.source))

/**
 * Resets the shared flag to false.
 */
internal fun v1_2<Boolean>.switchOff() {
    value = false
}
