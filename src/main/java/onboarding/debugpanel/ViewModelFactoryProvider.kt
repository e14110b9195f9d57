/*
 * Builds a new SimpleViewModelProviderFactory on every call, reading the fragment's
 * viewModelProvider anew each time.
 */
package onboarding.debugpanel

import com.jalvivo.obvibex.onboarding.debug.OnboardingDebugPanelFragment
import common.viewmodel.SimpleViewModelProviderFactory

// View model factory provider
internal class ViewModelFactoryProvider(
    private val fragment: OnboardingDebugPanelFragment,
) {
    operator fun invoke(): SimpleViewModelProviderFactory<*> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
