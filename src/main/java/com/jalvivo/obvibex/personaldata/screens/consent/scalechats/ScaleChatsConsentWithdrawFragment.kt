package com.jalvivo.obvibex.personaldata.screens.consent.scalechats

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import scalechatscontent.ScaleChatsConsentWithdrawContent
import app.ui.flow.ScaleChatsConsentWithdrawViewModel
import scalechatswithdraw.ScaleChatsConsentWithdrawViewModelFactory
import scalechatswithdraw.ScaleChatsConsentWithdrawViewModelFactoryProducer

class ScaleChatsConsentWithdrawFragment : ComposeFragment(true) {

    internal lateinit var presenter: ScaleChatsConsentWithdrawViewModelFactory

    /**
     * viewModels creates this on first access, scoped to this fragment. The factoryProducer runs
     * only then. Reading it before the fragment is attached throws IllegalStateException.
     */
    private val viewModel: ScaleChatsConsentWithdrawViewModel by viewModels(
        factoryProducer = ScaleChatsConsentWithdrawViewModelFactoryProducer(this, 0)
    )

    override val content: @Composable () -> Unit
        get() = { ScaleChatsConsentWithdrawContent(this, 1).invoke(currentComposer, 0) }
}
