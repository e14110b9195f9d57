/*
 * Supplies a ViewModelProvider.Factory on demand. Each invoke wraps the fragment's
 * viewModelFactory in a new SimpleViewModelProviderFactory, reading it when called rather than at
 * construction.
 */
package app.ui.compose2

import com.jalvivo.obvibex.featurescales.screens.welcome.WelcomeScalesFragment
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

public class WelcomeScalesViewModelFactoryProvider(
    val fragment: WelcomeScalesFragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = SimpleViewModelProviderFactory(
        fragment.viewModelFactory,
    )
}
