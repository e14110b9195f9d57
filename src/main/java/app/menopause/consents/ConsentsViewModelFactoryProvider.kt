/*
 * Wraps the menopause consents fragment's current view model factory so it can be used as a
 * ViewModelProvider factory.
 */
package app.menopause.consents

import com.jalvivo.obvibex.onboarding.screens.menopause.MenopauseConsentsFragment
import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Each invoke builds a new factory around the fragment's viewModelFactory.
 */
internal class ConsentsViewModelFactoryProvider(
    private val fragment: MenopauseConsentsFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The fragment's factory is read on every call, so it must already be set when invoke
        // runs.
        return SimpleViewModelProviderFactory(fragment.viewModelFactory)
    }
}
