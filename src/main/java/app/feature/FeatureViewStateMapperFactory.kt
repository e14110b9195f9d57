package app.feature

import app.chat.factory.GlobalState
import dagger.internal.Factory

/**
 * Gives the view state mapping of the screen that EditMealFactory builds for an id other than 0.
 * Written from that one caller alone, which only calls get().
 */
interface FeatureViewStateMapperFactory : Factory<(GlobalState) -> Any?>
