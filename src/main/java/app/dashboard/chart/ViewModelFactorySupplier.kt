/*
 * Supplies a value chosen by kind. Kind 0 reads a pager's current page, kind 1 gets a fragment's
 * CollectionDetailsViewModel, and any other kind builds a factory from an
 * OnboardingHeightFragment's provider.
 */
package app.dashboard.chart

import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.pager.PagerState
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.onboarding.screens.height.OnboardingHeightFragment
import com.jalvivo.obvibex.trainings.screens.trainings.collection.CollectionDetailsFragment
import trainings.collection.CollectionDetailsViewModel

class ViewModelFactorySupplier(
    private val kind: Int,
    private val source: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {

        return when (kind) {
            0 -> (source as PagerState).currentPage
            1 -> {
                val fragment = source as CollectionDetailsFragment
                val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
                val modelClass = CollectionDetailsViewModel::class.java
                // Given the fragment's store, ViewModelProvider returns the instance already
                // stored for this class and uses the factory only when none exists.
                ViewModelProvider(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)[modelClass] as CollectionDetailsViewModel
            }

            else -> SimpleViewModelProviderFactory((source as OnboardingHeightFragment).viewModelProvider)
        }
    }
}
