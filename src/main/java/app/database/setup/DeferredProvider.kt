/*
 * Builds the selected object only when invoked, taking its input from target cast to the type that
 * branch expects. Kind 0 makes a new accessor on every call, while any other kind goes through
 * ViewModelProvider, which returns the instance already held in the fragment's store when there is
 * one.
 */
package app.database.setup

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.bracelets.screen.debug.pulseInterval.BandDebugPulseIntervalFragment
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase_Impl
import factories.ProviderViewModelFactory
import healthdata.HealthMetricsDaoImpl
import pulseinterval.BandDebugPulseIntervalViewModel

/**
 * Lazily creates the object selected by [kind]: the database-backed accessor for 0,
 * the pulse interval debug view model otherwise.
 */
class DeferredProvider(@JvmField val kind: Int, @JvmField val target: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // A target that is not of the type its kind expects fails here with ClassCastException.
        0 -> HealthMetricsDaoImpl(target as HealthMetricsDatabase_Impl)
        else -> {
            val fragment = target as BandDebugPulseIntervalFragment
            val factory = ProviderViewModelFactory(fragment.viewModelProvider)
            val viewModelStore = fragment.viewModelStore
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            // Scoped to the fragment's view model store, so the factory only builds the view model
            // while the store holds none.
            ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[BandDebugPulseIntervalViewModel::class.java] as BandDebugPulseIntervalViewModel
        }
    }
}
