/*
 * Supplies objects for dependency injection through Dagger's Factory interface, casting each
 * provider's value to the type that the chosen constructor needs.
 */
package app.onboarding.diet

import app.chat.factory.GlobalStateMachine
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider
import app.redux.ActionDispatcher

// Shared provider: id 0 builds the diet type store, any other id the group challenge details mapper.
class DietTypeStoreFactory(val firstProvider: Provider<*>, val secondProvider: Factory<*>, val id: Int) : Factory<Any> {
    /**
     * Nothing is cached: each call constructs a new instance.
     */
    override fun get(): Any {
        return when(this.id) {
            // Id 0 needs a GlobalStateMachine from firstProvider and a DietTypesActionHolder from
            // secondProvider; other ids need an ActionDispatcher and a TimeProvider, else a
            // ClassCastException.
            0 -> DietTypeStore(
                stateFlow = (this.firstProvider.get() as GlobalStateMachine).state,
                stateMapper = DietTypeStateMapperReference(this.secondProvider.get() as DietTypesActionHolder)
            )
            else -> TortaTiaDetailsViewStateMapper(
                actionDispatcher = this.firstProvider.get() as ActionDispatcher,
                timeProvider = this.secondProvider.get() as TimeProvider
            )
        }
    }
}
