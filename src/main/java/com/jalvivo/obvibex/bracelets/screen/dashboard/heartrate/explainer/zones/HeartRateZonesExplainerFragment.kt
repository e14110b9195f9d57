package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.zones

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import delegates.lazyDelegate
import app.heartrate.zones.HeartRateZonesStoreFactory
import javax.inject.Inject

class HeartRateZonesExplainerFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: HeartRateZonesStoreFactory
    /**
     * Built from the injected factory, so it may only be read once injection has set viewModel.
     */
    private val contentDelegate by lazyDelegate { viewModel.create() }

    override val content: @Composable () -> Unit
        get() = { ZonesExplainerContent(contentDelegate) }
}
