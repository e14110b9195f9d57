/*
 * A callable that wraps the fragment's view-model provider in a new simple factory per call.
 */
package soltebex

import com.jalvivo.obvibex.today.screens.today.TodayFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelProviderFactory(private val fragment: TodayFragment) :
    () -> SimpleViewModelProviderFactory<*> {
    override fun invoke() = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
