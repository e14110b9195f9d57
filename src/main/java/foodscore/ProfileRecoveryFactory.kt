package foodscore

import dagger.internal.Factory
import foodscore.info.FoodScoreInfoViewModel

/**
 * The food score info screen's view model factory, as its members injector holds it and hands it
 * to the fragment's view model provider.
 */
interface ProfileRecoveryFactory : Factory<FoodScoreInfoViewModel>
