/*
 * Builds a new SimpleViewModelProviderFactory on each invoke by wrapping the fragment's
 * viewModelProvider, and exposes that factory through a plain function type.
 */
package foodscore.info

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.info.FoodScoreInfoFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class FoodScoreInfoViewModelProvider(
    private val fragment: FoodScoreInfoFragment
) : Function0<SimpleViewModelProviderFactory<*>> {
    override fun invoke(): SimpleViewModelProviderFactory<*> =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
