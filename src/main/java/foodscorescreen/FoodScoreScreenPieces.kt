package foodscorescreen

import app.calorietracker.domain.CalorieTrackerDish
import app.foodscore2.FoodScoreViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.FoodScoreAction

/** Done, offered when the score was opened from a scanner: back to the tracker with the meal logged. */
class ScannerSourceActionLambda(private val mapper: FoodScoreViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FoodScoreAction.DoneClicked)
    }
}

/** A dish's title in the meal's list of dishes (kind 0, the only one called): its name. */
class DishTitleTransform(private val kind: Int) : (CalorieTrackerDish) -> CharSequence {
    override fun invoke(dish: CalorieTrackerDish): CharSequence = dish.name
}

/**
 * What builds the food score screen's mapper (FoodScoreFragmentInjector hands app.foodscore2.ViewModelFactory): a
 * factory of FoodScoreViewStateMapper.
 */
typealias FoodScoreViewStateMapperFactory = dagger.internal.Factory<FoodScoreViewStateMapper>
