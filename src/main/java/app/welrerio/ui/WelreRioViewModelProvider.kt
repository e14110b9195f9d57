/*
 * Builds a new view-model factory on each call, reading the fragment's store factory at that
 * moment. The fragment must have the store factory ready before this is invoked.
 */
package app.welrerio.ui

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.featurechallengesnew.screens.welrerio.WelreRioFragment
import common.viewmodel.SimpleViewModelProviderFactory

class WelreRioViewModelProvider(private val fragment: WelreRioFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return SimpleViewModelProviderFactory(fragment.welreRioStoreFactory)
    }
}
