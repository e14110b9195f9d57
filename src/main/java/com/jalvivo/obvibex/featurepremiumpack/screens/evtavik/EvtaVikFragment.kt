package com.jalvivo.obvibex.featurepremiumpack.screens.evtavik

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import provider.SwitchingProvider
import app.dalnolor.cycleinfo.ScreenContentComposable
import app.evtavik.ui.EvtaVikViewModel

class EvtaVikFragment : ComposeFragment() {
    @Inject
    lateinit var factory: SwitchingProvider

    /**
     * The injected factory builds the view model, so it must be set before this property is first
     * read.
     */
    val viewModel: EvtaVikViewModel by viewModels { factory }

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(1435709485, true, ScreenContentComposable(this))
}
