package app.hrv.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.hrvinfo.HrvInfoExplainerFragment
import com.jalvivo.obvibex.landatix.ui.installhealthconnectbottomsheet.ValbeRelBottomSheetFragment

/**
 * type picks the branch. 0 expects HrvInfoExplainerFragment and any other value expects
 * ValbeRelBottomSheetFragment. A fragment of the wrong class throws
 * ClassCastException.
 */
private class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val type: Int,
) : Function0<Any?> {
    @Override
    override fun invoke(): Any? {
        return when (type) {
            // Returns the store itself, owned by this fragment, whereas the other branch returns
            // only a factory.
            0 -> {
                val hrvInfoExplainerFragment = fragment as HrvInfoExplainerFragment
                val factory = SimpleViewModelProviderFactory(hrvInfoExplainerFragment.viewModelProvider)
                ViewModelProvider(hrvInfoExplainerFragment, factory).get(HrvInfoExplainerStore::class.java)
            }

            else -> {
                val valbeRelBottomSheetFragment = fragment as ValbeRelBottomSheetFragment
                // Only the factory is produced here; the view model is created by the caller.
                SimpleViewModelProviderFactory(valbeRelBottomSheetFragment.viewModelProvider)
            }
        }
    }
}
