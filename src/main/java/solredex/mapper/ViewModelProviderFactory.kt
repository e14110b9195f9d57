package solredex.mapper

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.featurescales.screens.skip.ScaleSkipFragment
import com.jalvivo.obvibex.onboarding.screens.solredex.JalviVelFragment
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory

// kind 0 serves JalviVelFragment, any other value ScaleSkipFragment.
class ViewModelProviderFactory(private val fragment: ComposeFragment, private val kind: Int): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        when(kind) {
            // The cast throws ClassCastException unless kind matches the fragment: 0 needs
            // JalviVelFragment, anything else ScaleSkipFragment.
            0 -> { SimpleViewModelProviderFactory((fragment as JalviVelFragment).viewModelProvider) }
            else -> SimpleViewModelProviderFactory((fragment as ScaleSkipFragment).viewModelProvider)
        }
}
