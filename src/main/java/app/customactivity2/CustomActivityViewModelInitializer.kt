/*
 * Supplies, on each call, a view model provider factory that wraps the edit fragment's view model
 * factory.
 */
package app.customactivity2

import com.jalvivo.obvibex.customactivity.screens.edit.CustomActivityEditFragment
import common.viewmodel.SimpleViewModelProviderFactory

class CustomActivityViewModelInitializer(val fragment: CustomActivityEditFragment) : () -> SimpleViewModelProviderFactory<*> {
    override fun invoke(): SimpleViewModelProviderFactory<*> {
        return SimpleViewModelProviderFactory(fragment.viewModelFactory)
    }
}
