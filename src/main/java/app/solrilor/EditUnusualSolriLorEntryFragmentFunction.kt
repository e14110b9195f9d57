/*
 * Builds the edit screen's view model factory. It takes the entry id from the fragment's
 * arguments, creates the view model through the fragment's provider, and wraps the view model in a
 * ViewModelFactory.
 */
package app.solrilor

import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.EditUnusualSolriLorEntryFragment
import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.UnusualWeightEditViewModel
import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.ViewModelFactory

@Suppress("FunctionName")
class EditUnusualSolriLorEntryFragmentFunction(
    private val fragment: EditUnusualSolriLorEntryFragment
) : () -> ViewModelFactory<UnusualWeightEditViewModel> {
    /**
     * Reading argsLazy forces its initialization. A value that is not EditUnusualSolriLorEntryArgs
     * throws ClassCastException.
     */
    override fun invoke(): ViewModelFactory<UnusualWeightEditViewModel> {
        val provider = fragment.viewModelProvider
        val param = fragment.argsLazy.value as EditUnusualSolriLorEntryArgs
        // Each invoke calls provider.create again, so calling this twice yields two separate view
        // models for the same entry id.
        val viewModel = provider.create(
            param.entryId
        )
        return ViewModelFactory(viewModel)
    }
}
