/*
 * Builds the view model factory for the edit-weight store. It reads the fragment's navigation
 * args, asks the fragment's provider for a store keyed by pointId and source, and wraps the result
 * in ViewModelProviderFactory.
 */
package app.editweight

import common.viewmodel.ViewModelProviderFactory
import com.jalvivo.obvibex.featurescales.screens.edit.EditWeightEntryFragment
import com.jalvivo.obvibex.featurescales.screens.edit.EditWeightEntryStore

internal class WeightEntryViewModelProvider(
    private val fragment: EditWeightEntryFragment,
) : () -> ViewModelProviderFactory<EditWeightEntryStore> {
    override fun invoke(): ViewModelProviderFactory<EditWeightEntryStore> {
        val args = fragment.navArgs.value
        return fragment.viewModelProvider.create(
            id = args.pointId,
            source = args.source
        ).let(::ViewModelProviderFactory)
    }
}
