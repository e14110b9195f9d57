/*
 * Supplies a ViewModelProvider.Factory on demand, so it can be passed wherever a no-argument
 * factory producer is expected.
 */
package app.foodscore2

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.score.FoodScoreFragment
import common.viewmodel.SimpleViewModelProviderFactory

class FoodScoreViewModelFactory(
    private val fragment: FoodScoreFragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Each call wraps the fragment's viewModelProvider in a new
        // SimpleViewModelProviderFactory.
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
