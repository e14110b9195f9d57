package goaldependency

import androidx.lifecycle.ViewModelProvider

/**
 * What the daily goal screen is injected with: the factory of its calorie goal store.
 */
interface DailyGoalDependency {
    val calorieTrackerDailyGoalViewModelFactory: ViewModelProvider.Factory
}
