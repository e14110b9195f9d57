package com.jalvivo.obvibex.personaldata.screens.consent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import consent.screen.HealthDataAnalyticsConsentFragmentArgs
import consentscreen.HealthDataAnalyticsConsentScreen
import consent.screen.ViewModelFactoryLambda
import javax.inject.Inject
import app.factories3.UiEffectProvider

internal class HealthDataAnalyticsConsentFragment : ComposeFragment(true) {

    /**
     * Built lazily on first read; the injected factories must be set by then.
     */
    val viewModel: ConsentViewModel by viewModels { ViewModelFactoryLambda(this) }

    /**
     * Read from the fragment arguments on first access; throws if the fragment has none.
     */
    val args by navArgs<HealthDataAnalyticsConsentFragmentArgs>()

    @Inject
    lateinit var consentFactory: ConsentViewModel.ConsentViewModelFactory

    @Inject
    lateinit var tracker: UiEffectProvider

    /**
     * Renders only the view model's state; args and tracker are not used here.
     */
    override val content: @Composable () -> Unit get() {
        return { HealthDataAnalyticsConsentScreen(viewModel) }
    }
}
