package com.jalvivo.obvibex.featurepremiumpack.screens.measurement.hips

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject
import app.telneto.hips.MeasurementHipsContent
import app.telneto.hips.MeasurementHipsViewModel
import app.telneto.hips.ViewModelFactory
import bracelets.notifications.ui.MeasurementHipsFactoryLambda

class MeasurementHipsFragment: ComposeFragment() {

    /**
     * Unset until injected; reading it earlier throws.
     */
    @Inject
    internal lateinit var hipsInjector: ViewModelFactory

    /**
     * Built lazily from the producer's factory and scoped to this fragment, so the same instance
     * outlives configuration changes.
     */
    val viewModel by viewModels<MeasurementHipsViewModel>(
        factoryProducer = MeasurementHipsFactoryLambda(this, 1)
    )

    // Compose content of the hips measurement screen
    override fun content(): ComposableLambdaImpl = ComposableLambdaImpl(-1379609625, true, MeasurementHipsContent(this))
}
