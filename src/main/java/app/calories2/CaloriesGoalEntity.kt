package app.calories2

/**
 * A stored calories goal row, as CalorieTrackerDao.loadCaloriesGoal returns it.
 */
class CaloriesGoalEntity
