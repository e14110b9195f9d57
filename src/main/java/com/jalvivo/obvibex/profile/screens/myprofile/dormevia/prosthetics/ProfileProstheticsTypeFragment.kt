/*
 * Hosts the prosthetics type screen as Compose content and passes this fragment to
 * ProfileProstheticsTypeContent. Its view model is built lazily by viewModels, using a
 * ProviderViewModelFactory over the injected provider.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.prosthetics

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import compose.ComposeFragment
import javax.inject.Provider
import prostheticstype.ProfileProstheticsTypeContent
import prostheticstype.ProfileProstheticsTypeViewModel
import viewmodel.ProviderViewModelFactory

internal class ProfileProstheticsTypeFragment : ComposeFragment() {

    /**
     * Must be set before the view model is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<ProfileProstheticsTypeViewModel>

    private val viewModel: ProfileProstheticsTypeViewModel by viewModels { ProviderViewModelFactory(viewModelProvider) }

    override fun content(): @Composable () -> Unit = { ProfileProstheticsTypeContent(this) }
}
