/*
 * Each call yields a new SimpleViewModelProviderFactory wrapping the fragment's current
 * viewModelProvider.
 */
package app.onboarding.syronor

import com.jalvivo.obvibex.onboarding.screens.syronor.SyroNorStartFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelFactoryLambda(val fragment: SyroNorStartFragment) : Function0<Any?> {

    override fun invoke(): Any? {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
