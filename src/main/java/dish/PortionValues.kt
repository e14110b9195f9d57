package dish

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.portionAmount
import app.calorietracker.domain.toPortionValue

/** The portion's weight in grams (the search item mapper's call form of [CalorieTrackerDishPortion.portionAmount]). */
fun portionAmount(portion: CalorieTrackerDishPortion, dish: CalorieTrackerDish, serving: CalorieTrackerServing?): Double =
    portion.portionAmount(dish, serving)

/** The portion's calories in kcal ([CalorieTrackerDishPortion.toPortionValue]). */
fun portionCalories(portion: CalorieTrackerDishPortion, dish: CalorieTrackerDish, serving: CalorieTrackerServing?): Double =
    portion.toPortionValue(dish, serving)
