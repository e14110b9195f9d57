/*
 * Obtains the WeightResultViewModel scoped to the host activity rather than the fragment, so the
 * dialog and other screens in that activity share one instance and its result.
 */
package app.weight2

import androidx.lifecycle.ViewModelProvider

import common.viewmodel.SimpleViewModelProviderFactory

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment

class WeightResultViewModelFactory(val fragment: WeightLoggingDialogFragment) : Function0<WeightResultViewModel> {
    override fun invoke(): WeightResultViewModel {
        val activity = fragment.requireActivity()
        val factory = SimpleViewModelProviderFactory(fragment.resultViewModelProvider)
        return ViewModelProvider(activity, factory)[WeightResultViewModel::class.java]
    }
}
