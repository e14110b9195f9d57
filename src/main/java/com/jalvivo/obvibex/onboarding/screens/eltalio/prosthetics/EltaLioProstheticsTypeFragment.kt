/*
 * Shows the prosthetics type screen in a Compose fragment: ProstheticsTypeContent receives this
 * fragment, and the public view model is built lazily from the injected provider.
 */
package com.jalvivo.obvibex.onboarding.screens.eltalio.prosthetics

import androidx.fragment.app.viewModels
import compose.ComposableContent
import compose.ComposableContents
import di.InstanceProvider
import prosthetics.ProstheticsTypeContent
import prosthetics.ProstheticsTypeViewModel
import ui.ComposeFragment
import viewmodel.ViewModelFactory

class EltaLioProstheticsTypeFragment : ComposeFragment() {

    lateinit var viewModelProvider: InstanceProvider<ProstheticsTypeViewModel>
    /**
     * The factory lambda runs only on first access, so viewModelProvider must already be set by
     * then; later reads reuse the same instance.
     */
    val viewModel by viewModels<ProstheticsTypeViewModel> { ViewModelFactory(viewModelProvider) }

    // Screen content bound to this fragment
    override fun content(): ComposableContent {
        return ComposableContents.create(780605828, ProstheticsTypeContent(this), true)
    }
}
