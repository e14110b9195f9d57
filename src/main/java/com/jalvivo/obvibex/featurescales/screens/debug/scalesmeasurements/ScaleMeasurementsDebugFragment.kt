/*
 * Hosts the scale measurements debug screen by passing a fragment-scoped
 * ScaleMeasurementsViewModel, imported under an alias, straight to
 * ScaleMeasurementsDebugContentComposable.
 */
package com.jalvivo.obvibex.featurescales.screens.debug.scalesmeasurements

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy
import scalemeasurements.ScaleMeasurementsDebugContentComposable
import scale.debug.ScaleMeasurementsDebugStoreFactory as ScaleMeasurementsDebugStateFactory
import scale.debug2.ScaleMeasurementsViewModel as ScaleMeasurementsDebugViewModel

internal class ScaleMeasurementsDebugFragment : ComposeFragment(true) {
    @Inject lateinit var viewModelFactory: ScaleMeasurementsDebugStateFactory

    /**
     * ViewModelProvider keeps one instance per fragment ViewModelStore, and the aliased factory
     * creates it only on the first request, which must come after injection.
     */
    private val lazyState by lazy {
        ViewModelProvider(this, viewModelFactory)[ScaleMeasurementsDebugViewModel::class.java]
    }

    override val content: @Composable () -> Unit get() = {
        ScaleMeasurementsDebugContentComposable(viewModel = lazyState)
    }
}
