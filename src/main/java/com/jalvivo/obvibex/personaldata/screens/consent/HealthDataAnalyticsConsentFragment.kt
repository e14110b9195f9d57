/*
 * Shows the health data analytics consent screen in a Compose fragment. Navigation arguments
 * supply the consent type and source, which the injected factory uses to build the view model. The
 * content combines the view model's state with the latest consent send failure picked from the
 * tracker's effect dispatcher.
 */
package com.jalvivo.obvibex.personaldata.screens.consent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import consent.screen.HealthDataAnalyticsConsentFragmentArgs
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.consent3.ConsentSendFailure
import app.factories3.UiEffectIdentity
import common.viewmodel.ViewModelProviderFactory
import consent.screen.HealthDataAnalyticsConsentScreen
import consent.screen.PickUiEffectFlow
import consent.screen.PickUiEffectStateFlow
import javax.inject.Inject
import app.factories3.UiEffectProvider

internal class HealthDataAnalyticsConsentFragment : ComposeFragment(true) {

    /**
     * The view model is built on first access, which reads args and consentFactory. The navigation
     * arguments and the injected factory must both be available by then.
     */
    val viewModel: ConsentViewModel by viewModels { ViewModelProviderFactory(consentFactory.create(args.consentType, args.source)) }

    val args by navArgs<HealthDataAnalyticsConsentFragmentArgs>()

    @Inject
    lateinit var consentFactory: ConsentViewModel.ConsentViewModelFactory

    @Inject
    lateinit var tracker: UiEffectProvider

    override val content: @Composable () -> Unit get() {
        return {
            // Only consent send failures are picked from the ui effects; the screen starts from an empty wrapper.
            val uiEffect = remember { PickUiEffectStateFlow(PickUiEffectFlow(tracker.uiEffectDispatcher.effects)) }
                .collectAsState(UiEffectIdentity<ConsentSendFailure>(null))
            // The screen recomposes whenever either the view state or the picked effect changes.
            HealthDataAnalyticsConsentScreen(viewModel.stateFlow.collectAsState().value, uiEffect.value)
        }
    }
}
