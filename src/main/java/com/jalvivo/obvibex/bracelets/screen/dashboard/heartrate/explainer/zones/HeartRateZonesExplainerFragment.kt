package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.zones

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose2.ComposeFragment
import app.heartrate.zones.HeartRateZonesStoreFactory
import app.heartrate.zones.ZonesExplainerContent
import javax.inject.Inject

class HeartRateZonesExplainerFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: HeartRateZonesStoreFactory
    /**
     * Built from the injected factory, so it may only be read once injection has set viewModel.
     */
    @JvmField
    val contentDelegate = lazy { viewModel.get() }

    override val content: @Composable () -> Unit
        get() = { ZonesExplainerContent(this).invoke(currentComposer, 0) }
}
