/*
 * Defers building the factory: each invocation wraps the fragment's viewModelProvider in a new
 * SimpleViewModelProviderFactory, so that property is read at call time, not at construction.
 */
package app.bracelet.ui

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.bracelets.screen.myBand.MyBandFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelFactoryProvider(private val fragment: MyBandFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
