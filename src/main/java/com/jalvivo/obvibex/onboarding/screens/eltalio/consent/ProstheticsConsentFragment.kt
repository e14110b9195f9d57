/*
 * Shows the prosthetics consent screen in a Compose fragment: an injected provider backs a lazily
 * created view model, and content() passes this fragment to ProstheticsConsentContent.
 */
package com.jalvivo.obvibex.onboarding.screens.eltalio.consent

import androidx.fragment.app.viewModels
import compose.ComposableContent
import compose.ComposableContents
import consent.ProstheticsConsentContent
import consent.ProstheticsConsentViewModel
import di.InstanceProvider
import ui.ComposeFragment
import viewmodel.ViewModelFactory

class ProstheticsConsentFragment : ComposeFragment() {

    /**
     * Set this before viewModel is first read, because reading a lateinit property while it is
     * unset throws.
     */
    lateinit var viewModelProvider: InstanceProvider<ProstheticsConsentViewModel>
    private val viewModel by viewModels<ProstheticsConsentViewModel> { ViewModelFactory(viewModelProvider) }

    // Screen content bound to this fragment
    override fun content(): ComposableContent = ComposableContents.create(-972208284, ProstheticsConsentContent(this), true)
}
