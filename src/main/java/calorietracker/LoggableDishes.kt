package calorietracker

/**
 * The dishes that the calorie tracker middleware logs in one go. No caller reads a member of it
 * yet.
 */
class LoggableDishes
