/*
 * Lists the triple-workout story pages in order, and LETS_EXPLORE comes after DONE, while
 * GET_STARTED and FOOD_AND_WATER use shorter analytics names.
 */
package com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout

import app.stories.AnalyticsNamed

enum class TripleWorkoutStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    WELCOME("welcome"),
    GET_STARTED("start"),
    PLACE("place"),
    EQUIPMENT("equipment"),
    FOOD_AND_WATER("food"),
    DONE("first_workout"),
    LETS_EXPLORE("explore");
}
