package app.calorie.macros

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher; FoodScoreStateFunction reads it from its receiver to send the click
 * actions.
 */
class MacrosBalanceStateMapper(val actionDispatcher: ActionDispatcher) {
    /**
     * The macros balance details state of the loaded food score; OnboardingStoreFactory hands this
     * to FoodScoreStore by reference. FoodScoreStateFunction is the compiled form of that
     * reference, with this mapper as its receiver.
     */
    fun mapToViewState(globalState: GlobalState): MacroState =
        FoodScoreStateFunction(
            1,
            this,
            MacrosBalanceStateMapper::class.java,
            "mapToViewState",
            "mapToViewState(Lcom/jalvivo/obvibex/reduxcore/GlobalState;)Lapp/calorie/macros/MacroState;",
            0,
        ).invoke(globalState)
}
