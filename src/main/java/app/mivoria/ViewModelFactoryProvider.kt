/*
 * Builds a SimpleViewModelProviderFactory from the fragment's viewModelProvider, creating a new
 * factory instance on every call.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelFactoryProvider(
    private val fragment: QuameVexFragment,
) : () -> SimpleViewModelProviderFactory<*> {

    override fun invoke(): SimpleViewModelProviderFactory<*> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
