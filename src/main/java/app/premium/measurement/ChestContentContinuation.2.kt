/*
 * Supplies, on each call, a view-model factory built from the fragment's chestInjector, so that
 * property is read only when invoked.
 */
package app.premium.measurement

import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.chest.DradaRaFragment

class DradaRaViewModelFactoryProvider(
    private val fragment: DradaRaFragment,
) : Function0<SimpleViewModelProviderFactory<*>> {
    override fun invoke(): SimpleViewModelProviderFactory<*> =
        SimpleViewModelProviderFactory(fragment.chestInjector)
}
