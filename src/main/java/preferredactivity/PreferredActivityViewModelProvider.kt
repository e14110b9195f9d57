/*
 * Each time it is invoked, supplies a new view-model factory for the preferred-activity store,
 * built from the fragment's viewModelProvider.
 */
package preferredactivity

import com.jalvivo.obvibex.onboarding.screens.preferedactivity.PreferredActivityFragment
import common.viewmodel.SimpleViewModelProviderFactory

class PreferredActivityViewModelProvider(
    private val fragment: PreferredActivityFragment
) : () -> SimpleViewModelProviderFactory<PreferredActivityStore> {
    public override fun invoke(): SimpleViewModelProviderFactory<PreferredActivityStore> {
        return SimpleViewModelProviderFactory(this.fragment.viewModelProvider)
    }
}
