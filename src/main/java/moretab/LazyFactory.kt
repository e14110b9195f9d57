/*
 * Supplies a ViewModelProvider.Factory on demand, building a new one on each call from the given
 * fragment's viewModelProvider.
 */
package moretab

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.moretab.screens.MoreTabFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class MoreTabFragmentViewModelFactory(
    private val fragment: MoreTabFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = SimpleViewModelProviderFactory(
        fragment.viewModelProvider
    )
}
