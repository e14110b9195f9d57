/*
 * Hosts the referral program screen as a Compose fragment: it creates its view model through an
 * injected factory and renders ReferralProgramContent bound to this fragment.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import javax.inject.Inject
import app.referral.ui.ReferralFactory
import app.referral.ui.ReferralProgramContent
import app.referral.ui.ReferralProgramViewModel

class ReferralProgramFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: ReferralFactory

    /**
     * The factory lambda runs only on first access, so viewModelFactory must be injected before
     * then or the lateinit read throws.
     */
    @JvmField val viewModelLazy = viewModels<ReferralProgramViewModel> { viewModelFactory }
    private val viewModel: ReferralProgramViewModel by viewModelLazy
    override val content: @Composable () -> Unit
        get() = { ReferralProgramContent(this).invoke(currentComposer, 0) }
}
