package app.ui.compose2

import com.jalvivo.obvibex.featurescales.screens.welcome.WelcomeScalesFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Supplies a new SimpleViewModelProviderFactory over the fragment's viewModelProvider on each
 * call.
 */
public class WelcomeScalesViewModelFactoryProvider(
    val fragment: WelcomeScalesFragment,
) : Function0<Any> {
    override fun invoke(): Any = SimpleViewModelProviderFactory(
        fragment.viewModelProvider,
    )
}
