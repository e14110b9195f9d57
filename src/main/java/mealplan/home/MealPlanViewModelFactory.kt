/*
 * Builds a fresh object from two providers on each get call, with the expected provider types set
 * by kind. Kind 0 yields the home meal plan adapter, and any other value the referral
 * dependencies. create lets the same instance serve as a ViewModelProvider.Factory.
 */
package mealplan.home

import com.jalvivo.obvibex.moretab.screens.referral.CurrencyFormatter
import com.jalvivo.obvibex.moretab.screens.referral.ReferralDependencies
import dagger.internal.Factory
import dagger.internal.Provider
import app.redux.ActionDispatcher
import app.chat.factory.GlobalStateMachine
import app.purchase.trial.stateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MealPlanViewModelFactory(
    val primaryProvider: Provider<*>,
    val secondaryProvider: Factory<Any?>,
    val kind: Int
) : Factory<Any?>, ViewModelProvider.Factory {
    override fun get(): Any {
        when (kind) {
            0 -> {
                val store = primaryProvider.get() as GlobalStateMachine
                val mapper = secondaryProvider.get() as HomeMealPlanViewStateMapper
                // Passes the store's state flow and a reference to the mapper's map function to
                // the adapter.
                return HomeMealPlanStateMapperAdapter(store.stateFlow(), mapper::map)
            }
            else -> {
                // Here primaryProvider must supply an ActionDispatcher and secondaryProvider a
                // CurrencyFormatter, or the casts throw.
                val actionDispatcher = primaryProvider.get() as ActionDispatcher
                val formatter = secondaryProvider.get() as CurrencyFormatter
                return ReferralDependencies(actionDispatcher, formatter)
            }
        }
    }

    /** The fragment's `viewModels { presenter }`: the view model [get] builds (kind 0: the home meal plan's). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
