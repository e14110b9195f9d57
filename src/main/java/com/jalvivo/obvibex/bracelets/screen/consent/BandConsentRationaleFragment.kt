/*
 * Hosts the band consent rationale content in a base Compose fragment, giving the content this
 * fragment so it can reach the view model.
 */
package com.jalvivo.obvibex.bracelets.screen.consent

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelProvider
import base.BaseComposeFragment
import consentscreen.BandConsentRationaleContent
import consentscreen.BandConsentRationaleViewModel
import delegates.viewModel
import javax.inject.Inject
import viewmodel.ViewModelFactory

class BandConsentRationaleFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelProvider: javax.inject.Provider<BandConsentRationaleViewModel>

    /**
     * Obtained through a ViewModelProvider scoped to this fragment, using a factory over the
     * injected provider, which must be set before first access.
     */
    val viewModel: BandConsentRationaleViewModel by viewModel {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(BandConsentRationaleViewModel::class.java)
    }

    override fun content(): androidx.compose.runtime.internal.ComposableLambda =
        composableLambdaInstance(-869453392, true, BandConsentRationaleContent(this))
}
