/*
 * On each call, builds a new SimpleViewModelProviderFactory from the fragment's viewModelProvider.
 */
package di.factories3

import com.jalvivo.obvibex.base.sections.home.launch.HomeLaunchFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelFactoryProvider(private val fragment: HomeLaunchFragment) : () -> Any? {

    /**
     * The return type is narrowed from Any? so callers get the factory type directly.
     */
    override fun invoke(): SimpleViewModelProviderFactory =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
