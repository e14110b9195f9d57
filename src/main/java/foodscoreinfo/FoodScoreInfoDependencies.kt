package foodscoreinfo

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import foodscore.info.FoodScoreInfoViewStateMapper

/**
 * Builds the food score info mapper over the action dispatcher its back action sends through; a
 * new mapper on each get().
 */
internal class FoodScoreInfoDependencies(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<FoodScoreInfoViewStateMapper> {
    override fun get(): FoodScoreInfoViewStateMapper =
        FoodScoreInfoViewStateMapper(actionDispatcherProvider.get())
}
