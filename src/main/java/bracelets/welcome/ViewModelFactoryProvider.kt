/*
 * Supplier that builds a new SimpleViewModelProviderFactory around the fragment's
 * viewModelProvider each time it is invoked.
 */
package bracelets.welcome

import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelFactoryProvider(private val fragment: WelcomeBraceletsFragment) :
    () -> SimpleViewModelProviderFactory<*> {

    override fun invoke() = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
