/*
 * Builds a SimpleViewModelProviderFactory around the fragment's factory, cast to
 * Provider<EvtaVikViewModel>. Because the class is itself a function type, it can be passed
 * wherever a lambda that yields a factory is expected.
 */
package app.evtavik.ui

import com.jalvivo.obvibex.featurepremiumpack.screens.evtavik.EvtaVikFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Provider

internal class EvtaVikViewModelFactoryProvider(
    private val fragment: EvtaVikFragment
) : () -> SimpleViewModelProviderFactory<*> {

    override fun invoke(): SimpleViewModelProviderFactory<*> {
        // fragment.factory is read when invoke runs, not at construction, so the fragment's
        // factory must be set before this is called.
        return SimpleViewModelProviderFactory(fragment.factory as Provider<EvtaVikViewModel>)
    }
}
