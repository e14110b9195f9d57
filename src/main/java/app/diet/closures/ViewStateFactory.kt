/*
 * Dependency-injection factory that builds a screen's view model on each get. It takes the global
 * state flow from the store machine and a mapper from the second provider. It then wraps that
 * mapper's mapping in a MapToViewStateFunction and hands both to the view model. The kind field
 * picks the screen and must agree with the concrete type of the mapper provider, since each branch
 * casts it.
 */
package app.diet.closures

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.foodscore2.FoodScoreViewModel
import app.foodscore2.FoodScoreState2 as FoodScoreViewState
import app.foodscore2.FoodScoreViewStateMapper
import foodscorescreen.FoodScoreViewStateMapperFactory
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.diet.closures.ConsentRepositoryFactory as DiabetesConsentViewStateMapperFactory

// kind 0 builds the diabetes consent view model, any other kind the food score view model
public class ViewStateFactory : Factory<Any> {
    public val kind: Int
    public val storeMachineProvider: Provider<GlobalStateMachine>
    /**
     * Typed loosely: the 0 branch casts it to the consent mapper factory and the other branch to
     * the food score mapper factory, so a mismatch throws ClassCastException.
     */
    public val mapperProvider: Factory<*>

    public constructor(
        _storeMachineProvider: DelegateFactory<GlobalStateMachine>,
        _mapperProvider: Factory<*>,
        _kind: Int
    ) {
        kind = _kind
        storeMachineProvider = _storeMachineProvider
        mapperProvider = _mapperProvider
    }

    public override fun `get`(): Any {
        when (kind) {
            0 -> {
                val store = storeMachineProvider.get()
                val mapper = (mapperProvider as DiabetesConsentViewStateMapperFactory).get()
                val globalState = store.state
                // The final argument 0 routes invoke to the diabetes consent mapping, and the cast
                // below relies on that branch returning DiabetesConsentViewState.
                val mapToViewState = MapToViewStateFunction(
                    1,
                    mapper,
                    DiabetesConsentViewStateMapper::class.java,
                    "mapToViewState",
                    "mapToViewState(Lcom/jalvivo/obvibex/reduxcore/GlobalState;)Lcom/jalvivo/obvibex/mealplan/screens/diabetesconsent/DiabetesHealthDataViewState;",
                    0,
                    0
                )
                // The view model receives the store's state flow and the mapping, and applies one
                // to the other.
                return ViewStateFlowProvider(
                    globalState,
                    mapToViewState as Function1<GlobalState, DiabetesConsentViewState>
                )
            }
            else -> {
                val store = storeMachineProvider.get()
                val mapper = (mapperProvider as FoodScoreViewStateMapperFactory).get()
                val globalState = store.state
                // The final argument 1 sends invoke to the food score branch, whose results the
                // cast below treats as FoodScoreViewState.
                val mapToViewState = MapToViewStateFunction(
                    1,
                    mapper,
                    FoodScoreViewStateMapper::class.java,
                    "mapToViewState",
                    "mapToViewState(Lcom/jalvivo/obvibex/reduxcore/GlobalState;)Lcom/jalvivo/obvibex/calorie/tracker/ui/foodscore/score/FoodScoreViewState;",
                    0,
                    1
                )
                return FoodScoreViewModel(
                    globalState,
                    mapToViewState as Function1<GlobalState, FoodScoreViewState>
                )
            }
        }
    }
}
