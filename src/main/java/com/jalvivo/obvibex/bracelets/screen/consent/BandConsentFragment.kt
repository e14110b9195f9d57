/*
 * Hosts the band consent content in a base Compose fragment, with a view model created per user
 * from the navigation arguments.
 */
package com.jalvivo.obvibex.bracelets.screen.consent

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import consentscreen.BandConsentArgs
import consentscreen.BandConsentContent
import javax.inject.Inject
import viewmodel.InstanceViewModelFactory

class BandConsentFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelProvider: BandConsentViewModel.Factory

    private val args: BandConsentArgs by navArgs()

    /**
     * The userId from navArgs is passed to the injected factory, so both the args and injection
     * must be ready on first access.
     */
    val viewModel: BandConsentViewModel by viewModels {
        InstanceViewModelFactory(viewModelProvider.create(args.userId))
    }

    override fun content(): androidx.compose.runtime.internal.ComposableLambda =
        composableLambdaInstance(-637881564, true, BandConsentContent(this))
}
