/*
 * Builds the view model factory for the steps data point fragment lazily. When invoked, it passes
 * the fragment's three navigation arguments to its provider's create call.
 */
package zennelio

import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify.ZenneLioDataPointFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify.ZenneLioDataPointViewModel
import viewmodel.ViewModelProviderFactory

class ZenneLioViewModelInitializer(val fragment: ZenneLioDataPointFragment) :
    () -> ViewModelProviderFactory<ZenneLioDataPointViewModel> {
    override fun invoke() = ViewModelProviderFactory(
        fragment.provider.create(
            fragment.navArgs.dataPointIds,
            fragment.navArgs.source,
            fragment.navArgs.callSource
        )
    )
}
