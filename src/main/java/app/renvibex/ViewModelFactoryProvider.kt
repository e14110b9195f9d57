/*
 * Supplies a view model factory on demand. Each call reads the fragment's current viewModelFactory
 * and wraps it in a new SimpleViewModelProviderFactory.
 */
package app.renvibex

import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory as ViewModelFactory
import com.jalvivo.obvibex.featurescales.screens.connecting.RenviBexFragment

class ViewModelFactoryProvider(
    private val fragment: RenviBexFragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val provider = fragment.viewModelFactory
        return ViewModelFactory(provider)
    }
}
