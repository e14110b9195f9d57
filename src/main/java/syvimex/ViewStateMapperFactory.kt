/*
 * Acts as a Dagger factory that builds one of two objects from two injected providers, chosen by
 * providerId, creating a new instance on each get call.
 */
package syvimex

import app.calorietracker.cuisine.CuisineTypeStore
import app.calorietracker.cuisine.CuisineTypeViewStateMapper
import app.calorietracker.cuisine.CuisineViewModelFactory
import app.calorietracker.cuisine.MapToViewStateFunction
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.logging4.StateStore
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import redux.ReduxAction
import genderitems.GenderItemFactoryProvider

public class ViewStateMapperFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Factory<*>,
    private val providerId: Int
) : Factory<Any> {
    // providerId 0 builds the gender mapper, any other id the cuisine type store
    public override fun `get`(): Any = when (providerId) {
        0 -> {
            // For id 0 the first provider must yield an ActionDispatcher, else the cast throws.
            val actionDispatcher = firstProvider.get() as ActionDispatcher
            // The second provider must be a GenderItemFactoryProvider here, or ClassCastException
            // is thrown.
            val genderItemFactory = (secondProvider as GenderItemFactoryProvider).get()
            GenderViewStateMapper(actionDispatcher, genderItemFactory)
        }

        else -> {
            // Both casts throw ClassCastException if the providers hold other types, so the id
            // must match what they supply.
            val store: StateStore<GlobalState, ReduxAction> = firstProvider.get() as GlobalStateMachine
            val viewStateMapper: CuisineTypeViewStateMapper = (secondProvider as CuisineViewModelFactory).get() as CuisineTypeViewStateMapper
            // MapToViewStateFunction is the mapper's mapToViewState.
            CuisineTypeStore(store.state, MapToViewStateFunction(viewStateMapper))
        }
    }
}
