package com.jalvivo.obvibex.reduxcore.calories

/**
 * A meal entry of the food diary, as the calorie tracker middleware receives it to log or show.
 * No caller reads a member of it yet.
 */
class MealEntry
