package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.zones

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.heartrate.zones.HeartRateZonesStore
import app.heartrate.zones.StateContent
import javax.inject.Inject
import javax.inject.Provider

class HeartRateZonesExplainerFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<HeartRateZonesStore>
    /**
     * Built from the injected provider, so it may only be read once injection has set it.
     */
    @JvmField
    val contentDelegate = lazy { viewModelProvider.get() }

    override val content: @Composable () -> Unit
        get() = { StateContent(contentDelegate.value.stateFlow.collectAsState().value) }
}
