package com.jalvivo.obvibex.moretab.screens.referral

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject
import app.referral.ui.ReferralFactory
import app.referral.ui.ReferralProgramContent
import app.referral.ui.ReferralProgramViewModel

class ReferralProgramFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: ReferralFactory

    /**
     * Lazy delegate: the factory is read on first access of the view model, so injection must
     * finish before then.
     */
    private val viewModel: ReferralProgramViewModel by viewModels { viewModelFactory }
    /**
     * The getter builds a new content value on every read instead of caching one.
     */
    override val content: ComposableLambdaImpl
        get() = ComposableLambdaImpl(1491021390, true, ReferralProgramContent(this))
}
