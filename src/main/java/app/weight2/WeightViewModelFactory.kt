/*
 * Obtains the WeightLoggingViewModel scoped to the fragment itself, unlike the activity-scoped
 * result model, so its state lasts only as long as this dialog.
 */
package app.weight2

import androidx.lifecycle.ViewModelProvider

import common.viewmodel.SimpleViewModelProviderFactory

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment

class WeightViewModelFactory(val fragment: WeightLoggingDialogFragment) : Function0<WeightLoggingViewModel> {
    override fun invoke(): WeightLoggingViewModel {
        val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
        return ViewModelProvider(fragment, factory)[WeightLoggingViewModel::class.java]
    }
}
