/*
 * Callback that, on each invoke, wraps the fragment's current viewModelProvider in a new
 * SimpleViewModelProviderFactory.
 */
package app.onboarding.diet

import com.jalvivo.obvibex.onboarding.screens.diet.DietTypeFragment
import common.viewmodel.SimpleViewModelProviderFactory

class DietTypeViewModelFactory(val fragment: DietTypeFragment) : () -> SimpleViewModelProviderFactory<*> {
    override fun invoke(): SimpleViewModelProviderFactory<*> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
