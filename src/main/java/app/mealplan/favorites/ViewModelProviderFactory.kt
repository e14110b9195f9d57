/*
 * Produces a SimpleViewModelProviderFactory from a fragment's viewModelProvider; kind 0 expects a
 * MealPlanFavoritesFragment, and any other kind expects a WelcomeBackFragment.
 */
package app.mealplan.favorites

import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.mealplan.screens.favorites.MealPlanFavoritesFragment
import com.jalvivo.obvibex.onboarding.screens.welcomeback.WelcomeBackFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelProviderFactory(private val fragment: Fragment, private val kind: Int) : () -> Any {

    /**
     * A fragment that does not match its kind fails the cast with a ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (fragment as MealPlanFavoritesFragment).viewModelProvider.let(::SimpleViewModelProviderFactory) as Any
        else -> (fragment as WelcomeBackFragment).viewModelProvider.let(::SimpleViewModelProviderFactory)
    }
}
