package onboarding.fitness.state

import app.compose2.ComposeFragment
import com.jalvivo.obvibex.onboarding.screens.fitnesslevel.FitnessActivityLevelFragment
import com.jalvivo.obvibex.onboarding.screens.weight.ideal.IdealWeightFragment
import common.viewmodel.SimpleViewModelProviderFactory

// Builds the view model factory for whichever fragment was passed in; 0 selects the fitness level screen.
class ViewModelProviderSupplier(
    private val fragment: ComposeFragment,
    private val source: Int
) : () -> Any {
    /**
     * The cast is unchecked, so a fragment that does not match source throws ClassCastException
     * when invoked.
     */
    override fun invoke(): Any = when (source) {
        0 -> SimpleViewModelProviderFactory((fragment as FitnessActivityLevelFragment).viewModelProvider)
        else -> SimpleViewModelProviderFactory((fragment as IdealWeightFragment).viewModelProvider)
    }
}
