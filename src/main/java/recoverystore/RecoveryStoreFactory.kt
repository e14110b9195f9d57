package recoverystore

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider
import foodscore.ProfileRecoveryFactory
import foodscore.info.FoodScoreInfoViewModel
import foodscore.info.FoodScoreInfoViewStateFunction
import foodscoreinfo.FoodScoreInfoDependencies

/**
 * Builds the food score info view model (the binding the injector asks for with id 1): the global
 * state mapped by a fresh mapper from [mapperFactory]. A new view model on each get().
 */
internal class RecoveryStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperFactory: FoodScoreInfoDependencies,
    val id: Int,
) : ProfileRecoveryFactory {
    override fun get(): FoodScoreInfoViewModel =
        FoodScoreInfoViewModel(
            storeProvider.get().state,
            FoodScoreInfoViewStateFunction(mapperFactory.get()),
        )
}
