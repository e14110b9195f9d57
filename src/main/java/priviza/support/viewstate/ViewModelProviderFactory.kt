/*
 * Each call returns a new SimpleViewModelProviderFactory that wraps the support fragment's
 * viewModelProvider, typed as Any.
 */
package priviza.support.viewstate

import com.jalvivo.obvibex.featureaicompanion.screens.support.PriviZaInfoSupportFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelProviderFactory(private val fragment: PriviZaInfoSupportFragment) : () -> Any {

    override fun invoke(): Any {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }

}
