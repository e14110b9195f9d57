/*
 * Small helpers for the consent screen: a view model factory built from the fragment's navigation
 * source, and a way to turn a boolean state off.
 */
package onboarding.eltalio.consent

import com.jalvivo.obvibex.onboarding.screens.eltalio.consent.EltaLioConsentFragment
import common.viewmodel.ViewModelProviderFactory
import androidx.compose.runtime.MutableState

internal operator fun EltaLioConsentFragment.invoke(): ViewModelProviderFactory<EltaLioConsentViewModel> =
    ViewModelProviderFactory(viewModelProvider.create(navArgs.source))

internal fun MutableState<Boolean>.switchOff() {
    value = false
}
