/*
 * Works as a no-argument function that builds a new SimpleViewModelProviderFactory around the
 * fragment's viewModelProvider on every call. This lets it be passed wherever a factory lambda is
 * expected.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * AI summary screen view model factory provider.
 */
class ViewModelFactoryProvider(
    private val fragment: CalorieTrackerAiSummaryFragment
) : () -> SimpleViewModelProviderFactory<*> {

    override fun invoke(): SimpleViewModelProviderFactory<*> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
