package stress.dashboard.ui

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.explainer.StressLevelExplainerFragment
import common.viewmodel.SimpleViewModelProviderFactory

public class ExplainerViewModelFactory(
    public val fragment: StressLevelExplainerFragment
) : Function0<Any> {

    /**
     * viewModelProvider is read on each call, not when the factory is built.
     */
    override fun invoke(): Any = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
