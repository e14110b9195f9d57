/*
 * Supplies a SimpleViewModelProviderFactory as a no-argument function, wrapping the fragment's
 * viewModelProvider, which is read on each invocation rather than when this object is built.
 */
package app.jalderen.viewmodel

import com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing.HealthDataProcessingFragment
import common.viewmodel.SimpleViewModelProviderFactory

class HealthDataProcessingViewModelFactory(
    private val fragment: HealthDataProcessingFragment,
) : () -> SimpleViewModelProviderFactory<*> {
    override fun invoke(): SimpleViewModelProviderFactory<*> {
        val viewModelProvider = fragment.viewModelProvider
        return SimpleViewModelProviderFactory(viewModelProvider)
    }
}
