/*
 * Shows the welcome screen in a Compose fragment, passing this fragment to WelcomeContent and
 * building its view model lazily through ViewModelFactory from the injected provider.
 */
package com.jalvivo.obvibex.onboarding.screens.welcome

import androidx.fragment.app.viewModels
import compose.ComposableContent
import compose.ComposableContents
import di.InstanceProvider
import ui.ComposeFragment
import viewmodel.ViewModelFactory
import welcome.WelcomeContent
import welcome.WelcomeViewModel

class WelcomeFragment : ComposeFragment() {

    /**
     * Assign this before viewModel's first read, or the lateinit read throws.
     */
    lateinit var viewModelProvider: InstanceProvider<WelcomeViewModel>
    private val viewModel by viewModels<WelcomeViewModel> { ViewModelFactory(viewModelProvider) }

    // Screen content bound to this fragment
    override fun content(): ComposableContent = ComposableContents.create(69439985, WelcomeContent(this), true)
}
