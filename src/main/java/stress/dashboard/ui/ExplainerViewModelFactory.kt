/*
 * Supplies a ViewModelProvider.Factory on request by wrapping the fragment's viewModelProvider in
 * a SimpleViewModelProviderFactory. Each invocation builds a new factory, and it reads
 * viewModelProvider at that moment, not at construction.
 */
package stress.dashboard.ui

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.explainer.StressLevelExplainerFragment
import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory

internal class ExplainerViewModelFactory(
    public val fragment: StressLevelExplainerFragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
