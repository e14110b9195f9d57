package com.jalvivo.obvibex.onboarding.screens.eltalio

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import content.PhysicalLimitationContent
import home.ViewStateFactory
import app.onboarding.eltalio.EltaLioViewModel

class EltaLioFragment : ComposeFragment() {

    lateinit var viewModelFactory: ViewStateFactory
    /**
     * Created on first access through viewModelFactory, so the factory must already be assigned by
     * then or the read throws.
     */
    val viewModel: EltaLioViewModel by viewModels { viewModelFactory }

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-2019766819, true, PhysicalLimitationContent(1, this))
}
