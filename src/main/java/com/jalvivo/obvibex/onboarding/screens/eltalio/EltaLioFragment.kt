package com.jalvivo.obvibex.onboarding.screens.eltalio

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import content.PhysicalLimitationContent
import home.ViewStateFactory
import app.onboarding.eltalio.EltaLioViewModel
import common.viewmodel.SimpleViewModelProviderFactory

class EltaLioFragment : ComposeFragment() {

    lateinit var viewModelFactory: ViewStateFactory
    /**
     * Created on first access through viewModelFactory, so the factory must already be assigned by
     * then or the read throws.
     */
    val viewModel: EltaLioViewModel by viewModels { SimpleViewModelProviderFactory { viewModelFactory.get() as EltaLioViewModel } }

    override val content: @Composable () -> Unit
        get() = { PhysicalLimitationContent(1, this).invoke(currentComposer, 0) }
}
