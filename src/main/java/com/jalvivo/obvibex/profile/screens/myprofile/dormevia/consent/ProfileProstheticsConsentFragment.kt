/*
 * Hosts the prosthetics consent screen as Compose content and passes this fragment to
 * ProfileProstheticsConsentContent. Its view model is built lazily by viewModels, using a
 * ProviderViewModelFactory over the injected provider.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.consent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import compose.ComposeFragment
import javax.inject.Provider
import prostheticsconsent.ProfileProstheticsConsentContent
import prostheticsconsent.ProfileProstheticsConsentViewModel
import viewmodel.ProviderViewModelFactory

internal class ProfileProstheticsConsentFragment : ComposeFragment() {

    /**
     * Must be set before the view model is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<ProfileProstheticsConsentViewModel>

    private val viewModel: ProfileProstheticsConsentViewModel by viewModels { ProviderViewModelFactory(viewModelProvider) }

    override fun content(): @Composable () -> Unit = { ProfileProstheticsConsentContent(this) }
}
