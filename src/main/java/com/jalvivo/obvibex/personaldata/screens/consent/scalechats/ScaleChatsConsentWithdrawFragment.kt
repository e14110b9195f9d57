package com.jalvivo.obvibex.personaldata.screens.consent.scalechats

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import scalechatscontent.ScaleChatsConsentWithdrawContent
import app.ui.flow.ScaleChatsConsentWithdrawViewModel
import scalechatswithdraw.ScaleChatsConsentWithdrawViewModelFactory
import scalechatswithdraw.ScaleChatsConsentWithdrawViewModelFactoryProducer

class ScaleChatsConsentWithdrawFragment : ComposeFragment(addToBackStack = true) {

    internal lateinit var presenter: ScaleChatsConsentWithdrawViewModelFactory

    /**
     * viewModels creates this on first access, scoped to this fragment. The factoryProducer runs
     * only then. Reading it before the fragment is attached throws IllegalStateException.
     */
    private val viewModel: ScaleChatsConsentWithdrawViewModel by viewModels(
        factoryProducer = ScaleChatsConsentWithdrawViewModelFactoryProducer(this, 0)
    )

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-1592860736, true, ScaleChatsConsentWithdrawContent(this, 1))
}
