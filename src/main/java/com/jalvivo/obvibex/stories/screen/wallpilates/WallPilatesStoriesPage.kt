package com.jalvivo.obvibex.stories.screen.wallpilates

/**
 * The wall pilates stories' pages in their order (written from the screen's `when`, which draws them by the page
 * index): welcome, get started, place, outfit, equipment, food and water, done, let's explore.
 */
enum class WallPilatesStoriesPage {
    WELCOME_TO_WALL_PILATES,
    GET_STARTED,
    PLACE,
    OUTFIT,
    EQUIPMENT,
    FOOD_AND_WATER,
    DONE,
    LETS_EXPLORE,
}
