/*
 * Shows the prosthetics consent step as a Compose screen. An injected InstanceProvider builds the
 * view model through ViewModelFactory, and the resulting view model is handed to
 * OnboardingProstheticsConsentScreen.
 */
package com.jalvivo.obvibex.onboarding.sections.dormevia.prosthetics.consent

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import compose.ComposeFragment
import javax.inject.Inject
import prostheticsconsent.OnboardingProstheticsConsentScreen
import prostheticsconsent.OnboardingProstheticsConsentViewModel
import provider.InstanceProvider
import viewmodel.ViewModelFactory

class OnboardingProstheticsConsentFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: InstanceProvider<OnboardingProstheticsConsentViewModel>
    /**
     * Created on first read, which is inside Content, so viewModelProvider must be injected before
     * then or the lateinit access throws. ViewModelProvider scoped to this fragment returns the
     * same instance across configuration changes.
     */
    private val viewModel: OnboardingProstheticsConsentViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(OnboardingProstheticsConsentViewModel::class.java)
    }

    override fun Content(): @Composable () -> Unit = {
        OnboardingProstheticsConsentScreen(viewModel)
    }
}
