/*
 * Hosts the waist measurement screen: its Compose content is handed this fragment, which exposes a
 * fragment-scoped view model created on first read and an injected store factory.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.measurement.waist

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.Composable
import javax.inject.Inject
import measurements.WaistViewStateStoreFactory
import measurements.WaistViewModel
import measurements.WaistViewModelFactory
import waistscreen.WaistContent

class MeasurementWaistFragment : ComposeFragment() {

    /**
     * Internal, so only code in this module can read it, and the first read creates it.
     */
    internal val viewModel by viewModels<WaistViewModel>(
        factoryProducer = WaistViewModelFactory(this)
    )

    @Inject
    internal lateinit var waistInjector: WaistViewStateStoreFactory

    // Compose content of the waist measurement screen
    override val content: @Composable () -> Unit get() = { WaistContent(this) }
}
