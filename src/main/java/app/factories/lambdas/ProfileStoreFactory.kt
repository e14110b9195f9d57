/*
 * Builds one of four screen view models from the global state machine and a second dependency,
 * choosing the screen by the caseIndex fixed at construction. Each get() call fetches from both
 * providers, casts the results to the types the chosen case expects, reads the state flow and
 * pairs it with a mapping function, so every call returns a new instance. Cases 0 and 1 and the
 * default case map through ViewStateLambda, while case 2 uses the calorie mapper's own method.
 */
package app.factories.lambdas

import app.calorie.state.CalorieGoalStore
import app.calorie.state.CalorieGoalViewStateMapper
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.consent2.ConsentActionHolder
import app.consent2.WithdrawViewModel
import garmedor.GarmeDorViewModel
import garmedor.GarmeDorViewStateMapper
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * storeProvider must yield a GlobalStateMachine and mapperProvider the type matching caseIndex,
 * otherwise get() throws ClassCastException at the casts.
 */
class ProfileStoreFactory(storeProvider: Provider<*>, mapperProvider: Factory<*>, caseIndex: Int) : Factory<Any?> {

    private val caseIndex = caseIndex
    private val storeProvider: Provider<*> = storeProvider
    private val mapperProvider = mapperProvider
    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                val store = storeProvider.get() as GlobalStateMachine
                val viewStateMapper = mapperProvider.get() as ProfileActivitiesViewStateMapper

                val state = store.getState()
                val viewStateLambda = ViewStateLambda(0, viewStateMapper)

                // ViewStateLambda is typed to return Any, but with index 0 and this mapper it
                // always produces a ProfileActivitiesViewState, so the erased cast holds at
                // runtime.
                @Suppress("UNCHECKED_CAST")
                return ProfileActivitiesStore(state, viewStateLambda as Function1<GlobalState, ProfileActivitiesViewState>)
            }
            1 -> {
                val store = storeProvider.get() as GlobalStateMachine
                val viewStateMapper = mapperProvider.get() as ConsentActionHolder

                val state = store.getState()
                val viewStateLambda = ViewStateLambda(1, viewStateMapper)

                return WithdrawViewModel(
                    state = state,
                    viewStateLambda = viewStateLambda,
                )
            }
            2 -> {
                val store = storeProvider.get() as GlobalStateMachine
                val viewStateMapper = mapperProvider.get() as CalorieGoalViewStateMapper

                val state = store.getState()
                // A bound method reference takes the place of ViewStateLambda here, so
                // CalorieGoalStore receives the mapper's own function.
                val viewStateLambda = viewStateMapper::mapToViewState

                return CalorieGoalStore(
                    state = state,
                    mapper = viewStateLambda,
                )
            }
            else -> {
                val store = storeProvider.get() as GlobalStateMachine
                val viewStateMapper = mapperProvider.get() as GarmeDorViewStateMapper

                val state = store.getState()
                // Any caseIndex other than 0, 1 or 2 lands here, and ViewStateLambda is given 2,
                // which its else branch handles with a GarmeDorViewStateMapper.
                val viewStateLambda = ViewStateLambda(2, viewStateMapper)

                return GarmeDorViewModel(
                    state = state,
                    viewStateLambda = viewStateLambda,
                )
            }
        }
    }
}
