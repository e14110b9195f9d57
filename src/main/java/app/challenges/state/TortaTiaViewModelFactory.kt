package app.challenges.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.featuregroupchallenges.screens.list.TortaTiaListFragment

/**
 * Builds the group challenges list's store from the fragment's injected store factory.
 */
class TortaTiaViewModelFactory(private val fragment: TortaTiaListFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.viewModelFactory.get() as T
}
