/*
 * Used as a function that supplies a ViewModelProvider.Factory. It wraps the fragment's
 * viewModelFactory, which is read on each invoke rather than at construction.
 */
package app.brirora

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.brirora.ui.BriroRaFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class BriroRaViewModelProvider(
    private val fragment: BriroRaFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        SimpleViewModelProviderFactory(fragment.viewModelFactory)
}
