package app.menopause.consents

import com.jalvivo.obvibex.onboarding.screens.menopause.MenopauseConsentsFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Each invoke builds a new factory around the fragment's viewModelProvider.
 */
class ConsentsViewModelFactoryProvider(
    private val fragment: MenopauseConsentsFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
