/*
 * Supplies the weight history view model factory from a fragment.
 */
package app.weightHistory

import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryFragment
import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryViewModel
import common.viewmodel.ViewModelProviderFactory

internal class WeightHistoryViewModelProvider(private val fragment: WeightHistoryFragment) :
    () -> ViewModelProviderFactory<WeightHistoryViewModel> {
    /**
     * Each call passes the fragment's navigation source to viewModelProvider.create and wraps the
     * result in a factory.
     */
    override fun invoke(): ViewModelProviderFactory<WeightHistoryViewModel> {
        val viewModel = fragment.viewModelProvider.create(
            fragment.args.source
        )
        return ViewModelProviderFactory(viewModel)
    }
}
