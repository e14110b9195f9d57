/*
 * Names three liked-dish sources as plain constants, spelling the last one FAVOURITES.
 */
package com.jalvivo.obvibex.reduxcore.mealplans

enum class LikedDishSource {
    CURRENT_MEAL_PLAN,
    DISH_DETAILS,
    FAVOURITES
}
